package app.ads;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.ThankyouActivity;

import com.google.android.gms.ads.VideoController;

/**
 * Keeps no reference to the activity, and onVideoEnd() does nothing.
 */
public class ThankyouMediaCallback extends VideoController.VideoLifecycleCallbacks
{

    @Override
    public void onVideoEnd()
    {
    }

    public ThankyouMediaCallback(ThankyouActivity thankyouactivity)
    {
    }
}
