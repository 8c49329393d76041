/*
 * Builds the folder list by reading every video once and grouping the videos by parent path. It
 * lists one folder's videos by reading every video again and keeping only exact parent matches, so
 * videos in subfolders never count toward a parent.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.folder.Folder;
import model.VideoItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads the device's videos from MediaStore.
 */
public final class FolderScanner {
    /** The folders that hold videos, in the order MediaStore first names them. */
    public static ArrayList<Folder> getFolders(Context context) {
        // LinkedHashMap keeps folders in first-seen order while holding one Folder per parent
        // path.
        LinkedHashMap<String, Folder> folders = new LinkedHashMap<>();
        for (VideoItem video : getVideos(context, null)) {
            String path = parentOf(video.path);
            Folder folder = folders.get(path);
            if (folder == null) {
                folder = new Folder();
                folder.path = path;
                // Takes the last path segment without its trailing slash, so "/sdcard/Movies/"
                // gives "Movies". The search starts at length-2 to skip that final slash.
                folder.name = path.substring(path.lastIndexOf('/', path.length() - 2) + 1, path.length() - 1);
                folders.put(path, folder);
            }
            folder.videoCount++;
        }
        return new ArrayList<>(folders.values());
    }

    /** The videos right inside folderPath (ending with "/"), or all of them for null. */
    public static ArrayList<VideoItem> getVideos(Context context, String folderPath) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        // try-with-resources closes the cursor, and a null cursor yields an empty list. Indexes 0
        // to 2 follow the order of the columns above.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                VideoItem video = new VideoItem();
                video.id = cursor.getString(0);
                video.path = cursor.getString(1);
                video.duration = cursor.getString(2);
                if (folderPath == null || parentOf(video.path).equals(folderPath)) {
                    videos.add(video);
                }
            }
        }
        return videos;
    }

    private static String parentOf(String path) {
        // Keeps the trailing slash, so parents compare as "/dir/"; a path with no slash gives an
        // empty string.
        return path.substring(0, path.lastIndexOf('/') + 1);
    }
}
