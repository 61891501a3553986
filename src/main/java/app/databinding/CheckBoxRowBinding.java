/*
 * Abstract data-binding holder for a row with a check box, an icon and a divider; a concrete
 * subclass passes in the views and the constructor only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconView;

    public CheckBoxRowBinding(Object _bindingComponent,
            View _root,
            AppCompatCheckBox checkBox,
            AppCompatImageView iconView,
            View divider) {
        // The 0 is the count of local observable fields, so nothing is watched for changes.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.divider = divider;
    }
}
