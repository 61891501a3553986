/*
 * Bundles three custom font text views and an image view from one constraint layout so callers can
 * reach them as fields; the constructor only stores the references it is given, so the caller must
 * have found each view first.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.foundationui.CustomFontTextView;

public final class CustomTextImageBinding {
    @NonNull
    public final CustomFontTextView titleView;

    @NonNull
    public final CustomFontTextView subtitleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CustomFontTextView valueView;

    public CustomTextImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomFontTextView titleView, @NonNull CustomFontTextView subtitleView,
            @NonNull AppCompatImageView iconView, @NonNull CustomFontTextView valueView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.valueView = valueView;
    }
}
