package app.ads;

import b6.r_2;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.StartActivity;

/**
 * Keeps no reference to the activity, and a() does nothing.
 */
public class StartMediaCallback extends r_2.a_2
{

    @Override
    public void a()
    {
    }

    public StartMediaCallback(StartActivity startactivity)
    {
    }
}
