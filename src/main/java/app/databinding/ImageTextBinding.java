/*
 * Abstract base for a binding with an icon and two text views; subclasses supply the views, and
 * the base keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int defaultFlags;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    static {
        defaultFlags = 0;
    }

    public ImageTextBinding(Object bindingComponent, View root, AppCompatImageView iconView, TextView titleText, TextView subtitleText) {
        // The zero tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
