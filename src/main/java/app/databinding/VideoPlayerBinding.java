/*
 * Abstract data-binding base for a video player screen that exposes its views as final fields.
 * These are the video surface, five image controls, a progress bar, a seek bar, three text views,
 * an overlay view and a root layout. A subclass finds the views and passes them in. The
 * constructor forwards the root view to ViewDataBinding and stores each argument as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a video player: video view, control icons,
 * progress bar, seek bar and text labels.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final AppCompatImageView pauseButton;

    @NonNull
    public final AppCompatImageView forwardButton;

    @NonNull
    public final AppCompatImageView rewindButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SeekBar seekBar;

    /**
     * timeText and durationText are separate labels; this class itself never writes to either.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView statusText;

    /**
     * Typed only as View, so any view class in this slot is accepted.
     */
    @NonNull
    public final View overlay;

    public VideoPlayerBinding(
            @Nullable Object bindingComponent,
            @NonNull View rootView,
            ConstraintLayout rootLayout,
            VideoView video,
            AppCompatImageView play,
            AppCompatImageView pause,
            AppCompatImageView forward,
            AppCompatImageView rewind,
            AppCompatImageView close,
            ProgressBar progress,
            SeekBar seek,
            TextView time,
            TextView duration,
            TextView status,
            View overlayView) {
        // Zero observable local fields, so this base registers no field observers.
        super(bindingComponent, rootView, 0);
        this.root = rootLayout;
        this.videoView = video;
        this.playButton = play;
        this.pauseButton = pause;
        this.forwardButton = forward;
        this.rewindButton = rewind;
        this.closeButton = close;
        this.progressBar = progress;
        this.seekBar = seek;
        this.timeText = time;
        this.durationText = duration;
        this.statusText = status;
        this.overlay = overlayView;
    }
}
