/*
 * Lists the videos of the folder given by the FolderPath extra and hands a tapped one to the
 * player screen, together with the whole list.
 */
package com.databites.saxvideoplayer.videoplayer1.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.VideoListAdapter;
import media.FolderScanner;
import model.VideoItem;
import util.OnVideoClickListener;

import com.databites.saxvideoplayer.videoplayer1.R;
import com.databites.saxvideoplayer.videoplayer1.VideoPlayer.V_Player_Activity;

import java.util.ArrayList;

/**
 * The videos of one folder (extras FolderPath and FolderName); a click plays one.
 */
public class Video_Player_VideoListActivity extends Activity implements OnVideoClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        setTitle(getIntent().getStringExtra("FolderName"));
        RecyclerView videos = findViewById(R.id.rcvVideos);
        videos.setLayoutManager(new LinearLayoutManager(this));
        // FolderPath must end with a slash to match FolderScanner's parent paths exactly. -1 is
        // passed as the selected index so that no row matches it, unlike the player, which passes
        // its current video.
        videos.setAdapter(new VideoListAdapter(this, FolderScanner.getVideos(this, getIntent().getStringExtra("FolderPath")), -1, this));
    }

    @Override
    public void onVideoClick(ArrayList<VideoItem> videos, VideoItem video, int position) {
        // VideoItem is Serializable, so the whole list travels as one extra, and the player reads
        // it back under the same key along with the position.
        startActivity(new Intent(this, V_Player_Activity.class).putExtra("videoList", videos).putExtra("position", position));
    }
}
