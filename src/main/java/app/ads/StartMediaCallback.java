package app.ads;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.StartActivity;

import com.google.android.gms.ads.VideoController;

/**
 * Keeps no reference to the activity, and onVideoEnd() does nothing.
 */
public class StartMediaCallback extends VideoController.VideoLifecycleCallbacks
{

    @Override
    public void onVideoEnd()
    {
    }

    public StartMediaCallback(StartActivity startactivity)
    {
    }
}
