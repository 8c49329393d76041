package app.ads;

import android.util.Log;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.StartActivity;

/**
 * Holds the activity so that o() can start the next load on its interstitialAd.
 */
public class StartAdLoadListener extends b6.c_2
{
    public final StartActivity activity;

    @Override
    public void A()
    {
    }

    @Override
    public void F()
    {
    }

    @Override
    public void o()
    {
        activity.interstitialAd.b(new b6.e_2(new b6.e_2.a_2()));
    }

    @Override
    public void s(int i)
    {
        // The log tag is empty, so search logcat for the message text instead.
        Log.e("", (new StringBuilder()).append("onAdFailedToLoad: ").append(i).toString());
    }

    public StartAdLoadListener(StartActivity startactivity)
    {
        activity = startactivity;
    }
}
