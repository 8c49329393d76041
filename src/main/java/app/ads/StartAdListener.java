package app.ads;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.StartActivity;

/**
 * Load failures reported through s are ignored, and nothing is logged.
 */
public class StartAdListener extends b6.c_2
{

    public StartAdListener(StartActivity startactivity)
    {
    }

    @Override
    public void s(int i)
    {
    }
}
