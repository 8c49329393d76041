package app.ads;

import b6.r_2;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.ThankyouActivity;

/**
 * Keeps no reference to the activity, and a() does nothing.
 */
public class ThankyouMediaCallback extends r_2.a_2
{

    @Override
    public void a()
    {
    }

    public ThankyouMediaCallback(ThankyouActivity thankyouactivity)
    {
    }
}
