package app.video;

import android.media.MediaPlayer;

import com.nordavex.app.student.utils.VideoPlay;

/**
 * VideoPlay's completion callback: the player screen closes once the video has played to the end.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlay activity;

    public VideoCompletionListener(VideoPlay activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.finish();
    }
}
