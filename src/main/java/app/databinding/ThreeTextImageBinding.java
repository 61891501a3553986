package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds the icon and three text views of a FrameLayout-rooted layout. Every view is required to be
 * non-null and is fixed at construction.
 */
public final class ThreeTextImageBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    public ThreeTextImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView valueText) {
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
