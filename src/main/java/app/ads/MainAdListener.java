package app.ads;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.MainActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Load failures reported through onAdFailedToLoad are ignored, and nothing is logged.
 */
public class MainAdListener extends AdListener
{

    public MainAdListener(MainActivity mainactivity)
    {
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    }
}
