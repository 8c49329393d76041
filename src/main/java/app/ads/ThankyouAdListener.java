package app.ads;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.ThankyouActivity;

/**
 * Load failures reported through s are ignored, and nothing is logged.
 */
public class ThankyouAdListener extends b6.c_2
{

    public ThankyouAdListener(ThankyouActivity thankyouactivity)
    {
    }

    @Override
    public void s(int i)
    {
    }
}
