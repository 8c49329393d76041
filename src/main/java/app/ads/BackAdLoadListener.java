/*
 * Handles interstitial ad events for a BackActivity: closing an ad at once requests another into
 * the same interstitialAd, a failed load is logged with its error code, and loaded or opened
 * events are ignored.
 */
package app.ads;

import android.util.Log;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.BackActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Holds the activity so that onAdClosed() can start the next load on its interstitialAd.
 */
public class BackAdLoadListener extends AdListener
{
    public final BackActivity activity;

    @Override
    public void onAdLoaded()
    {
    }

    @Override
    public void onAdOpened()
    {
    }

    @Override
    public void onAdClosed()
    {
        activity.interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // Logged under an empty tag, so search by the message text to find these entries.
        Log.e("", "onAdFailedToLoad: " + errorCode);
    }

    public BackAdLoadListener(BackActivity backactivity)
    {
        activity = backactivity;
    }
}
