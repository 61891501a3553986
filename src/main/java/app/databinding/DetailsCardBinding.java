package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for a card layout with an icon, dividers and text labels.
 */
public final class DetailsCardBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View secondDivider;

    /**
     * label1 to label3 follow the order of the lbl1 to lbl3 arguments.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    /**
     * Two ConstraintLayouts and two plain Views share types, so swapped arguments compile
     * silently. Keep rootLayout before cardView and divider1 before divider2.
     */
    public DetailsCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout cardView,
            @NonNull View divider1,
            @NonNull AppCompatImageView iconImage,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull View divider2,
            @NonNull TextView lbl1,
            @NonNull TextView lbl2,
            @NonNull TextView lbl3) {
        this.root = rootLayout;
        this.cardLayout = cardView;
        this.divider = divider1;
        this.icon = iconImage;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.secondDivider = divider2;
        this.label1 = lbl1;
        this.label2 = lbl2;
        this.label3 = lbl3;
    }
}
