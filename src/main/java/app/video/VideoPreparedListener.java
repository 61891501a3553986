package app.video;

import android.media.MediaPlayer;

import com.nordavex.app.student.utils.VideoPlay;

/**
 * VideoPlay's prepared callback: the "Buffering..." dialog shown in onCreate is closed and
 * playback starts.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlay activity;

    public VideoPreparedListener(VideoPlay activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The dialog is null when onCreate ran on a destroyed activity and skipped it.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.videoView.start();
    }
}
