/*
 * RecyclerView adapter that shows videos as rows, each with a Glide-loaded thumbnail and a
 * formatted duration. Binding colors a row with the primary color when its position equals
 * selectedIndex, and with a translucent dark color otherwise. It then attaches a
 * VideoClickListener, which reports the click through the callback and moves selectedIndex to that
 * row.
 */
package app.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.databites.saxvideoplayer.videoplayer1.R;

import java.util.ArrayList;

import model.VideoItem;
import storage.AppStorage;
import util.OnVideoClickListener;
import util.TimeUtils;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public OnVideoClickListener callback;
    public Context context;
    public int selectedIndex = 0;
    public ArrayList<VideoItem> videos = new ArrayList<>();

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView durationText;
        public ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.rlMain);
            this.thumbnail = view.findViewById(R.id.ivVideoThumb);
            this.durationText = view.findViewById(R.id.tvVideoDuration);
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_list, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    public VideoListAdapter(Context context, ArrayList<VideoItem> videos, int selectedIndex, OnVideoClickListener callback) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so later changes to it show up after
        // a notify call.
        this.videos = videos;
        this.callback = callback;
        this.selectedIndex = selectedIndex;
        new AppStorage(context);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int position) {
        VideoItem video = this.videos.get(position);
        if (this.selectedIndex == position) {
            videoViewHolder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.colorPrimary));
        } else {
            videoViewHolder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.blackTransParent80));
        }
        Glide.with(this.context).load(video.path).placeholder(R.drawable.place_holder_video).centerCrop().into(videoViewHolder.thumbnail);
        // The duration is held as text and must parse as a long; anything else makes
        // Long.parseLong throw during binding.
        videoViewHolder.durationText.setText(TimeUtils.formatDuration(Long.parseLong(video.duration)));
        // A fresh listener is made on each bind, holding the position as it was at bind time.
        videoViewHolder.itemView.setOnClickListener(new VideoClickListener(this, video, position));
    }
}
