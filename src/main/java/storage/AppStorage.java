/*
 * Positions live in the private "video_positions" preferences, keyed by video id. apply writes in
 * the background, so setPosition does not wait for the disk. Example: setPosition("42", 65000)
 * stores "65000".
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps each video's last playback position, in milliseconds as text, by video id.
 */
public class AppStorage {
    private final SharedPreferences prefs;

    public AppStorage(Context context) {
        this.prefs = context.getSharedPreferences("video_positions", Context.MODE_PRIVATE);
    }

    /** The saved position, or null when none is saved. */
    public String getPosition(String videoId) {
        return prefs.getString(videoId, null);
    }

    public void setPosition(String videoId, long positionMs) {
        prefs.edit().putString(videoId, String.valueOf(positionMs)).apply();
    }
}
