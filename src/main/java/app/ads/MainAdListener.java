package app.ads;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.MainActivity;

/**
 * Load failures reported through s are ignored, and nothing is logged.
 */
public class MainAdListener extends b6.c_2
{

    public MainAdListener(MainActivity mainactivity)
    {
    }

    @Override
    public void s(int i)
    {
    }
}
