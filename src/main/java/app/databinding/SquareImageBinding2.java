package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.nordavex.app.utils.SquareView;

/**
 * Holds a SquareView and two ImageViews. The references are stored as given, with no lookup or
 * checks here.
 */
public final class SquareImageBinding2 {
    @NonNull public final SquareView squareView;
    @NonNull public final ImageView firstImage;
    @NonNull public final ImageView secondImage;

    public SquareImageBinding2(@NonNull SquareView squareView, @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
        this.squareView = squareView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
