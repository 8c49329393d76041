package app.ads;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.ThankyouActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Load failures reported through onAdFailedToLoad are ignored, and nothing is logged.
 */
public class ThankyouAdListener extends AdListener
{

    public ThankyouAdListener(ThankyouActivity thankyouactivity)
    {
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    }
}
