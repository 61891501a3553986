/*
 * Plain holder for an item header layout: a root ConstraintLayout with one image and six text
 * views, all set once in the constructor and never reassigned.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderBinding2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Parameters run icon, title, subtitle, value, caption, footer, action, which is not the field
     * declaration order; a caller who follows the field list would swap text views of the same
     * type without any compile error.
     */
    public ItemHeaderBinding2(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView footerText,
            @NonNull AppCompatTextView actionText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

}
