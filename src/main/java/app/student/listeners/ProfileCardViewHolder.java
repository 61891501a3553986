package app.student.listeners;

import androidx.appcompat.widget.AppCompatImageView;

public final class ProfileCardViewHolder extends com.bumptech.glide.request.target.BitmapImageViewTarget {

    /**
     * Passes the image view straight to the superclass and adds no state.
     */
    public ProfileCardViewHolder(AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
    }
}
