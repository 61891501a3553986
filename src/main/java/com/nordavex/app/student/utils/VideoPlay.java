/*
 * Plays the video at the "path" intent extra in a VideoView with standard media controls, showing
 * a non-cancelable "Buffering..." dialog while it loads. The prepared and completion listeners and
 * the cancel button dispatcher each receive this activity, and playback is paused whenever the
 * activity pauses.
 */
package com.nordavex.app.student.utils;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.scholarship.share.ViewClickDispatcher;
import app.video.VideoCompletionListener;
import app.video.VideoPreparedListener;

import com.nordavex.app.R;

public class VideoPlay extends AppCompatActivity {

    public VideoView videoView;
    public String videoPath = "";
    public MediaController mediaController;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // If the extra is absent, videoPath becomes null despite the empty default; Uri.parse then
        // throws and the catch below swallows it, so the view never gets a source.
        videoPath = getIntent().getStringExtra("path");
        if (mediaController == null) {
            mediaController = new MediaController(VideoPlay.this);
        }
        videoView = (VideoView) findViewById(R.id.video_view);
        Button cancel_button = (Button) findViewById(R.id.cancel_button);
        // The dialog is created only while the activity is alive, since showing it on a destroyed
        // activity would fail.
        if (isDestroyed()) {
            // do nothing
        } else {
            progressDialog = new ProgressDialog(VideoPlay.this);
            progressDialog.setMessage("Buffering...");
            // Non-cancelable, so back or outside taps cannot dismiss it; it stays up until code
            // dismisses it.
            progressDialog.setCancelable(false);
            if (!progressDialog.isShowing())
                progressDialog.show();
        }
        try
        {
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(Uri.parse(videoPath));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        videoView.requestFocus();
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        cancel_button.setOnClickListener(new ViewClickDispatcher(this, 20));
    }
    @Override
    public final void onPause(){
        super.onPause();

        // The null check covers a pause before onCreate finished; canPause guards against streams
        // that cannot be paused.
        if (videoView != null && videoView.canPause())
            videoView.pause();
    }
}
