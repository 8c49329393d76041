/*
 * Loads the video folder list off the main thread and then fills the fragment's grid. onPreExecute
 * empties the current list, doInBackground replaces the fragment's folders field with a new scan
 * result, and onPostExecute builds a FolderAdapter over that field with a two-column grid. If the
 * scan throws, the error is logged and the cleared list stays in place, so the grid shows no
 * folders.
 */
package app.folder;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import media.FolderScanner;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Objects;

public class FolderLoadTask extends AsyncTask<Void, Void, Void> {
    public final FolderFragment fragment;

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        FolderFragment folderFragment = this.fragment;
        // Logged at error level so the folder count appears even when lower log levels are
        // filtered.
        Log.e(folderFragment.logTag, "setAdapter: " + folderFragment.folders.size());
        Objects.requireNonNull(AppPreferences.getInstance(folderFragment.context));
        Context appContext = AppPreferences.context;
        if (appContext != null) {
            // The stored span count is read but a fixed span of 2 is used below.
            appContext.getSharedPreferences(AppPreferences.prefsName, Context.MODE_PRIVATE).getInt("VIDEO_ITEM_SPAN_COUNT", 1);
        }
        // The adapter is built here, after the background scan, so it wraps the new list object
        // assigned in doInBackground.
        folderFragment.folderAdapter = new FolderAdapter(folderFragment.context, folderFragment.folders, folderFragment);
        // Two columns, vertical, not reversed.
        GridLayoutManager manager = folderFragment.layoutManager = new GridLayoutManager(folderFragment.context, 2, GridLayoutManager.VERTICAL, false);
        folderFragment.folderRecyclerView.setLayoutManager(manager);
        folderFragment.folderRecyclerView.setAdapter(folderFragment.folderAdapter);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        ArrayList<Folder> folders = this.fragment.folders;
        if (folders != null) {
            // The list is cleared in place, so an adapter that already wraps it sees it as empty
            // until the new one is set.
            folders.clear();
        }
    }

    public FolderLoadTask(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            // This assigns a new list reference rather than filling the old one; getContext may
            // return null if the fragment has detached by now.
            this.fragment.folders = FolderScanner.getFolders(this.fragment.getContext());
        } catch (Exception e) {
            Log.e(this.fragment.logTag, "doInBackground: ", e);
        }
        return null;
    }
}
