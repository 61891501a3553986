package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder for an icon and two texts. There is no rebinding or observation.
 */
public final class IconTextsBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public IconTextsBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
