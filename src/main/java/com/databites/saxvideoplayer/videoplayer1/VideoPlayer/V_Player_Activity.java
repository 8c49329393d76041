/*
 * Plays a list of videos one at a time. onCreate wires the buttons, a horizontal playlist and a
 * gesture detector, then starts a one-second counter on a Timer thread and a one-second
 * main-thread check that hides the controls, then opens the current video. Every change of video
 * goes through switchTo, which saves the old position before moving currentIndex, and then through
 * openVideo, which plays from 0 or asks whether to resume. Positions are saved per video id on
 * pause and on every switch.
 */
package com.databites.saxvideoplayer.videoplayer1.VideoPlayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.ControlsFadeListener;
import app.player.CounterTask;
import app.player.NextClickListener;
import app.player.PreviousClickListener;
import app.player.ResetPositionListener;
import app.player.ResumePositionListener;
import app.player.VideoListAdapter;
import app.player.VideoTouchListener;
import callback.ResumeChoiceListener;
import model.VideoItem;
import storage.AppStorage;
import util.OnVideoClickListener;
import util.TimeUtils;

import com.databites.saxvideoplayer.videoplayer1.R;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Plays the video at extra "position" of extra "videoList", with previous / next, a playlist,
 * resume from the saved position, controls that a tap shows and two idle seconds hide, and drags
 * that seek, set the brightness (left half) or the music volume (right half).
 */
public class V_Player_Activity extends Activity implements OnVideoClickListener {
    /** How far a drag across the whole width seeks. */
    private static final int SEEK_RANGE_MS = 60000;
    public VideoView player;
    public ArrayList<VideoItem> videoList;
    public int currentIndex;
    /**
     * Milliseconds that playVideo seeks to before starting. openVideo resets it to 0 for every
     * video it opens, so one video's value never carries over to the next.
     */
    public long startPosition;
    public AppStorage positionStore;
    public View controlsLayout;
    /** Seconds since the controls were shown, counted on the timer's thread. */
    public volatile int tickCount;
    /** -1 no drag, 0 seeking, 1 brightness, 2 volume. */
    public int gestureMode = -1;
    /**
     * The value captured when a drag's mode is chosen: a position in ms for seeking, the window
     * brightness from 0 to 1, or a music volume step. Later scroll events add to this starting
     * value, not to the last value set.
     */
    public float gestureStartValue = -1.0f;
    public TextView volumeIndicator;
    public TextView brightnessIndicator;
    public TextView seekIndicator;
    private VideoListAdapter playlistAdapter;
    private final Timer timer = new Timer();
    private final Handler handler = new Handler();
    /**
     * Runs on the main thread every second alongside the Timer count. The controls hide on a check
     * that finds the count at 2, about two seconds after toggleControls reset it.
     */
    private final Runnable hideCheck = new Runnable() {
        @Override
        public void run() {
            if (tickCount == 2) {
                controlsLayout.setVisibility(View.INVISIBLE);
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoList = (ArrayList<VideoItem>) getIntent().getSerializableExtra("videoList");
        currentIndex = getIntent().getIntExtra("position", 0);
        positionStore = new AppStorage(this);
        player = findViewById(R.id.player);
        controlsLayout = findViewById(R.id.controlsLayout);
        seekIndicator = findViewById(R.id.seekIndicator);
        brightnessIndicator = findViewById(R.id.brightnessIndicator);
        volumeIndicator = findViewById(R.id.volumeIndicator);
        findViewById(R.id.btnPrevious).setOnClickListener(new PreviousClickListener(this));
        findViewById(R.id.btnNext).setOnClickListener(new NextClickListener(this));
        RecyclerView playlist = findViewById(R.id.rcvPlaylist);
        playlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        playlistAdapter = new VideoListAdapter(this, videoList, currentIndex, this);
        playlist.setAdapter(playlistAdapter);
        player.setOnTouchListener(new VideoTouchListener(this, new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Marks the down event as handled, so a touch listener that returns the detector's
                // result keeps receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                toggleControls();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float distanceX, float distanceY) {
                drag(down, e);
                return true;
            }
        })));
        // The first tick comes after one second and then every second after that, on the Timer's
        // own thread, which is why tickCount is volatile.
        timer.schedule(new CounterTask(this), 1000, 1000);
        handler.postDelayed(hideCheck, 1000);
        openVideo(new ResumePositionListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the position when the screen is left mid-video, not only when the
        // video is switched.
        savePosition();
    }

    @Override
    protected void onDestroy() {
        // Both repeat until they are stopped here; left running, they would keep touching the
        // views of a destroyed activity.
        timer.cancel();
        handler.removeCallbacks(hideCheck);
        super.onDestroy();
    }

    public void playVideo() {
        player.setVideoPath(videoList.get(currentIndex).path);
        // Seeking before start makes playback begin at startPosition; the long is narrowed to the
        // int that VideoView takes.
        player.seekTo((int) startPosition);
        player.start();
    }

    public void playNext(VideoView videoView) {
        // Nothing happens at the last video: with 3 videos and currentIndex 2, the test 3 < 3
        // fails.
        if (currentIndex + 1 < videoList.size()) {
            switchTo(currentIndex + 1);
        }
    }

    public void playPrevious(VideoView videoView) {
        if (currentIndex > 0) {
            switchTo(currentIndex - 1);
        }
    }

    @Override
    public void onVideoClick(ArrayList<VideoItem> videos, VideoItem video, int position) {
        // Tapping the video that is already playing is ignored, so it is neither restarted nor
        // asked about.
        if (position != currentIndex) {
            switchTo(position);
        }
    }

    private void switchTo(int index) {
        // This must come before currentIndex changes, or the old video's position would be saved
        // under the new video's id.
        savePosition();
        currentIndex = index;
        playlistAdapter.selectedIndex = index;
        playlistAdapter.notifyDataSetChanged();
        openVideo(new ResetPositionListener(this));
    }

    private void savePosition() {
        positionStore.setPosition(videoList.get(currentIndex).id, player.getCurrentPosition());
    }

    /** Plays the current video from 0, or asks first where a position is saved for it. */
    private void openVideo(final ResumeChoiceListener choice) {
        startPosition = 0;
        // Any stored value, even "0", counts as saved and brings up the question.
        if (positionStore.getPosition(videoList.get(currentIndex).id) == null) {
            playVideo();
            return;
        }
        // The dialog is not cancelable, so it only closes through one of the two buttons and one
        // listener method always runs. playVideo is not called on this path, which leaves starting
        // playback to the chosen method.
        new AlertDialog.Builder(this)
                .setMessage("Continue where you left off?")
                .setPositiveButton("Continue", (dialog, which) -> choice.onContinue())
                .setNegativeButton("Start over", (dialog, which) -> choice.onStartOver())
                .setCancelable(false)
                .show();
    }

    private void toggleControls() {
        // Hiding is immediate. Showing fades the controls in and sets tickCount to 0, so the hide
        // countdown restarts from the moment they appear.
        if (controlsLayout.getVisibility() == View.VISIBLE) {
            controlsLayout.setVisibility(View.INVISIBLE);
        } else {
            new ControlsAnimator(this).run();
            tickCount = 0;
        }
    }

    private void drag(MotionEvent down, MotionEvent e) {
        // Both distances are measured from the touch-down point, not from the last event. dy is
        // reversed because screen y grows downward, so dragging up gives a positive value.
        float dx = e.getX() - down.getX();
        float dy = down.getY() - e.getY();
        AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The mode is chosen once per drag. A mostly horizontal drag seeks; otherwise the half of
        // the view where the drag started picks brightness (left) or volume (right).
        if (gestureMode == -1) {
            if (Math.abs(dx) > Math.abs(dy)) {
                gestureMode = 0;
                gestureStartValue = player.getCurrentPosition();
            } else if (down.getX() < player.getWidth() / 2f) {
                gestureMode = 1;
                float brightness = getWindow().getAttributes().screenBrightness;
                // A negative screenBrightness means the window follows the system setting, so the
                // drag then starts from 0.5.
                gestureStartValue = brightness < 0 ? 0.5f : brightness;
            } else {
                gestureMode = 2;
                gestureStartValue = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        }
        if (gestureMode == 0) {
            // Example: starting at 30000 ms, dx 540 on a 1080-wide view gives 30000 + 0.5 × 60000
            // = 60000, shown as 1:00. Dragging back past the start clamps at 0.
            int position = (int) Math.max(0, gestureStartValue + dx / player.getWidth() * SEEK_RANGE_MS);
            player.seekTo(position);
            showIndicator(seekIndicator, TimeUtils.formatDuration(position));
        } else if (gestureMode == 1) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // The full height changes brightness by 1. Starting at 0.5, dy 250 on a 1000-tall view
            // gives 0.75, shown as 75%. The result is clamped to the range 0.01 to 1.
            attributes.screenBrightness = Math.min(1f, Math.max(0.01f, gestureStartValue + dy / player.getHeight()));
            getWindow().setAttributes(attributes);
            showIndicator(brightnessIndicator, Math.round(attributes.screenBrightness * 100) + "%");
        } else {
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The full height covers the whole volume range. With max 15 and a start of 5, dy 400
            // on a 1000-tall view gives 5 + 6 = 11. Flag 0 sets the volume without showing the
            // system volume panel.
            int volume = Math.min(max, Math.max(0, Math.round(gestureStartValue + dy / player.getHeight() * max)));
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            showIndicator(volumeIndicator, String.valueOf(volume));
        }
    }

    private static void showIndicator(TextView indicator, String text) {
        indicator.setText(text);
        indicator.setVisibility(View.VISIBLE);
    }

    /** Shows the controls with a fade-in. */
    public static class ControlsAnimator implements Runnable {
        public final V_Player_Activity activity;

        public ControlsAnimator(V_Player_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Fades from fully transparent to opaque over 300 ms. ControlsFadeListener receives
            // this animator, and through its public activity field it reaches the controls.
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(300);
            fadeIn.setAnimationListener(new ControlsFadeListener(this));
            activity.controlsLayout.startAnimation(fadeIn);
        }
    }
}
