/*
 * Opens the entry of StartActivity.appLinks at the MainActivity's selectedAppIndex with a view
 * intent, and shows a long toast instead when no installed activity can handle that intent.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.MainActivity;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.StartActivity;

public class PlayStoreClickListener
    implements View.OnClickListener
{

    public final MainActivity activity;

    @Override
    public void onClick(View view)
    {
        // selectedAppIndex must be a valid index into appLinks when the click happens, otherwise
        // get throws before any intent is built.
        Uri uri = Uri.parse(StartActivity.appLinks.get(activity.selectedAppIndex));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            activity.startActivity(intent);
        }
        catch(ActivityNotFoundException e)
        {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public PlayStoreClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }
}
