package app.ads;

import b6.r_2;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.MainActivity;

/**
 * Keeps no reference to the activity, and a() does nothing.
 */
public class MainMediaCallback extends r_2.a_2
{

    @Override
    public void a()
    {
    }

    public MainMediaCallback(MainActivity mainactivity)
    {
    }
}
