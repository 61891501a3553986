package app.student.listeners;

import androidx.appcompat.widget.AppCompatImageView;

public final class ProfileCardViewHolder extends k9.b_2 {

    /**
     * Passes the image view straight to the superclass and adds no state.
     */
    public ProfileCardViewHolder(AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
    }
}
