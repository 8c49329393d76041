/*
 * Receives a tapped video together with the whole list and its index in that list.
 */
package util;

import java.util.ArrayList;

import model.VideoItem;

public interface OnVideoClickListener {
    void onVideoClick(ArrayList<VideoItem> videos, VideoItem video, int position);
}
