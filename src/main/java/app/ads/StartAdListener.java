package app.ads;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.StartActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Load failures reported through onAdFailedToLoad are ignored, and nothing is logged.
 */
public class StartAdListener extends AdListener
{

    public StartAdListener(StartActivity startactivity)
    {
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    }
}
