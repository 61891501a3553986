/*
 * Abstract data-binding base for a layout with one button, an icon image and two text views;
 * subclasses pass the views into the constructor, which keeps them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ButtonImageBinding(Object component, View root, Button primaryButton, AppCompatImageView iconView, TextView titleText, TextView subtitleText) {
        // The 0 is the count of observable local fields, so no field-change listeners are
        // registered for this binding.
        super(component, root, 0);
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
