/*
 * One shared instance is created on the first call. Every call, not only the first, replaces the
 * static context with the caller's application context.
 */
package prefs;

import android.content.Context;

/**
 * The app's settings file; getInstance keeps the application context for readers of the file.
 */
public class AppPreferences {
    public static Context context;
    public static String prefsName = "video_player_prefs";
    private static AppPreferences instance;

    public static synchronized AppPreferences getInstance(Context ctx) {
        if (instance == null) {
            instance = new AppPreferences();
        }
        context = ctx.getApplicationContext();
        return instance;
    }
}
