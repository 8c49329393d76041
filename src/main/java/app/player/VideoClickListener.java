/*
 * Click handler for one list row; it reports the row's video and position, along with the whole
 * list, to the adapter's callback, then makes that row the selected one.
 */
package app.player;

import android.view.View;

import model.VideoItem;

public class VideoClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoItem video;
    public final int position;

    public VideoClickListener(VideoListAdapter videoListAdapter, VideoItem videoItem, int position) {
        this.adapter = videoListAdapter;
        this.video = videoItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.callback.onVideoClick(this.adapter.videos, this.video, this.position);
        this.adapter.selectedIndex = this.position;
        // Rebinding every row moves the highlight from the old selection to the clicked row.
        this.adapter.notifyDataSetChanged();
    }
}
