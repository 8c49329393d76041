package app.ads;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.MainActivity;

import com.google.android.gms.ads.VideoController;

/**
 * Keeps no reference to the activity, and onVideoEnd() does nothing.
 */
public class MainMediaCallback extends VideoController.VideoLifecycleCallbacks
{

    @Override
    public void onVideoEnd()
    {
    }

    public MainMediaCallback(MainActivity mainactivity)
    {
    }
}
