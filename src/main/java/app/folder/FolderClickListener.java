/*
 * Opens the video list for a tapped folder, passing its path and name, then shows the fragment's
 * interstitial ad if one is already loaded.
 */
package app.folder;

import android.content.Intent;
import android.view.View;

import com.databites.saxvideoplayer.videoplayer1.Activity.Video_Player_VideoListActivity;

public class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final Folder folder;

    @Override
    public void onClick(View view) {
        // The adapter's listener must be a FolderFragment, or this cast throws.
        FolderFragment folderFragment = (FolderFragment) adapter.listener;
        Intent intent = new Intent(folderFragment.context, Video_Player_VideoListActivity.class);
        intent.putExtra("FolderPath", folder.path);
        intent.putExtra("FolderName", folder.name);
        // The hosting activity starts the list with request code 1002, so the result goes to that
        // activity rather than to this fragment.
        folderFragment.getActivity().startActivityForResult(intent, 1002);
        if (folderFragment.interstitialAd != null && folderFragment.interstitialAd.isLoaded()) {
            folderFragment.interstitialAd.show();
        }
    }

    public FolderClickListener(FolderAdapter folderAdapter, Folder folder) {
        this.adapter = folderAdapter;
        this.folder = folder;
    }
}
