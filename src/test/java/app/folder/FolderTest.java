/*
 * Walks the app from folders to player under Robolectric: Videos answers media queries with three
 * fixed rows, and once the video permission is granted the main screen shows them grouped into
 * folders. Clicking a folder shows an interstitial and opens that folder's video list, and
 * clicking a video there opens the player with the folder's videos and the chosen index. Each step
 * uses what the one before it produced, so the assertions only hold in this order.
 */
package app.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.databites.saxvideoplayer.videoplayer1.Activity.Video_Player_VideoListActivity;
import com.databites.saxvideoplayer.videoplayer1.R;
import com.databites.saxvideoplayer.videoplayer1.SplashExit.activity.MainActivity;
import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

import java.util.ArrayList;

import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FolderTest {
    /** Plays MediaStore's part: video rows with id, path and duration, in the asked order. */
    public static class Videos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every row gives three values, so a projection of any other width makes addRow throw;
            // the test reads the values as id, path and duration.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Selection and sort order are ignored; a.mp4 in the storage root forms the Internal
            // Memory folder, and b and c form Movies.
            cursor.addRow(new Object[]{"1", "/storage/emulated/0/a.mp4", "61000"});
            // 3723000 ms is 1 h 2 min 3 s, shown as 1:02:03.
            cursor.addRow(new Object[]{"2", "/storage/emulated/0/Movies/b.mp4", "3723000"});
            cursor.addRow(new Object[]{"3", "/storage/emulated/0/Movies/c.mp4", "5000"});
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void grantedFoldersOpenTheirVideosAndAVideoOpensThePlayer() throws Exception {
        // The media authority is MediaStore's, so the app's media queries land in Videos.
        Robolectric.setupContentProvider(Videos.class, "media");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After setup the screen has asked for the permission but, without it, has added no folder
        // fragment.
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.folderContainer));
        // Granting in the shadow first means a permission check inside the handler already passes.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        main.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_MEDIA_VIDEO}, new int[]{PackageManager.PERMISSION_GRANTED});
        FolderFragment fragment = null;
        // The sleeps let work off the main thread finish, and idling runs what it posts; after
        // about 10 s with no adapter, the still-null fragment fails at the next line.
        for (int i = 0; i < 500 && (fragment == null || fragment.folderAdapter == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            fragment = (FolderFragment) main.getSupportFragmentManager().findFragmentById(R.id.folderContainer);
        }
        RecyclerView grid = fragment.folderRecyclerView;
        assertEquals("Internal Memory 1 Video", text(grid, 0, R.id.tvFolderName) + " " + text(grid, 0, R.id.tvVideosCount));
        assertEquals("Movies 2 Videos", text(grid, 1, R.id.tvFolderName) + " " + text(grid, 1, R.id.tvVideosCount));

        // A one-element array, because the anonymous class can only capture effectively final
        // locals.
        final boolean[] shown = {false};
        fragment.interstitialAd = new InterstitialAd(main) {
            @Override
            public void show() {
                shown[0] = true;
                super.show();
            }
        };
        fragment.interstitialAd.setAdUnitId("unit");
        fragment.interstitialAd.setAdListener(new FragmentAdListener(fragment));
        fragment.loadInterstitial();
        grid.getChildAt(1).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1002, opened.requestCode);
        assertEquals("/storage/emulated/0/Movies/", opened.intent.getStringExtra("FolderPath"));
        // The stub's show() clears loaded, so true here means the ad was loaded again after it
        // closed.
        assertTrue(shown[0] && fragment.interstitialAd.isLoaded());

        Video_Player_VideoListActivity list = Robolectric.buildActivity(Video_Player_VideoListActivity.class, opened.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Movies", list.getTitle().toString());
        RecyclerView videos = list.findViewById(R.id.rcvVideos);
        // Only b and c belong to Movies.
        assertEquals(2, videos.getChildCount());
        assertEquals("1:02:03 0:05", text(videos, 0, R.id.tvVideoDuration) + " " + text(videos, 1, R.id.tvVideoDuration));
        videos.getChildAt(1).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(V_Player_Activity.class.getName(), play.getComponent().getClassName());
        // Index 1 of this two-video list is c.mp4.
        assertEquals(1, play.getIntExtra("position", -1));
        ArrayList<?> played = (ArrayList<?>) play.getSerializableExtra("videoList");
        assertEquals(2, played.size());
        assertEquals("/storage/emulated/0/Movies/c.mp4", ((model.VideoItem) played.get(1)).path);
    }
}
