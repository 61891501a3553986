package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.nordavex.app.utils.SquareView;

public final class SquareImageBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SquareView squareView;

    /**
     * squareView comes first, ahead of the image and progress views, unlike the field order.
     */
    public SquareImageBinding(@NonNull SquareView squareView,
            @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar) {
        this.squareView = squareView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
