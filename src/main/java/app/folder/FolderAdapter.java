/*
 * Binds a list of Folder entries to small grid cells that show each folder's name and its video
 * count, and gives every row a click handler. The list passed to the constructor is held by
 * reference, so getItemCount and onBindViewHolder read whatever it currently contains. The
 * selection listener is stored so that FolderClickListener can reach the fragment that owns this
 * adapter.
 */
package app.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.databites.saxvideoplayer.videoplayer1.R;

import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Objects;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    public final ArrayList<Folder> folders;
    public FolderSelectListener listener;

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView folderNameView;
        public TextView videosCountView;

        public FolderViewHolder(View view) {
            super(view);
            this.folderNameView = view.findViewById(R.id.tvFolderName);
            this.videosCountView = view.findViewById(R.id.tvVideosCount);
        }
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(FolderViewHolder folderViewHolder, int position) {
        Folder folder = folders.get(position);
        // The path must match the emulated storage root exactly, trailing slash included, with
        // case ignored; "/storage/emulated/0" without the slash shows folder.name instead.
        folderViewHolder.folderNameView.setText(folder.path.equalsIgnoreCase("/storage/emulated/0/") ? "Internal Memory" : folder.name);
        // Only counts above one take the plural, so 0 gives "0 Video", 1 gives "1 Video" and 2
        // gives "2 Videos".
        folderViewHolder.videosCountView.setText(folder.videoCount > 1 ? folder.videoCount + " Videos" : folder.videoCount + " Video");
        // A fresh listener is made on each bind so that a recycled holder opens the folder it
        // currently shows, not the one it showed before.
        folderViewHolder.itemView.setOnClickListener(new FolderClickListener(this, folder));
    }

    public FolderAdapter(Context context, ArrayList<Folder> folders, FolderSelectListener folderSelectListener) {
        this.folders = folders;
        this.listener = folderSelectListener;
        // Throws if getInstance returns null, and runs before the static AppPreferences.context is
        // read below.
        Objects.requireNonNull(AppPreferences.getInstance(context));
        Context appContext = AppPreferences.context;
        if (appContext != null) {
            // The stored view mode is read but not applied here.
            appContext.getSharedPreferences(AppPreferences.prefsName, Context.MODE_PRIVATE).getInt("ITEM_VIDEO_VIEW_CHANGE", 0);
        }
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so its layout params apply.
        return new FolderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tab_folder_small, viewGroup, false));
    }
}
