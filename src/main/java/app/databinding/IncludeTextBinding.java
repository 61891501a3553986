/*
 * Holds the views of an included text row: two nested ConstraintLayouts, four custom-font text
 * views and a divider, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.foundationui.CustomFontTextView;

public final class IncludeTextBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CustomFontTextView labelText;
    @NonNull
    public final CustomFontTextView valueText;
    @NonNull
    public final CustomFontTextView captionText;
    @NonNull
    public final CustomFontTextView actionText;
    @NonNull
    public final View divider;

    /**
     * Stores each view in the field of the same name. No lookup or null check happens here, so
     * callers must pass views already found in the layout.
     */
    public IncludeTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull CustomFontTextView labelText, @NonNull CustomFontTextView valueText, @NonNull CustomFontTextView captionText, @NonNull CustomFontTextView actionText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.actionText = actionText;
        this.divider = divider;
    }
}
