/*
 * Abstract data-binding base for a list header that keeps an included TopBarRightButtonBinding and
 * three text views. It passes 1 to ViewDataBinding, reserving one observable local field slot,
 * where the bases that pass 0 reserve none.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TopBarRightButtonBinding includedBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    public ListHeaderBinding(Object bindingComponent, View root, TopBarRightButtonBinding includedBinding,TextView titleText,TextView subtitleText,TextView actionText) {
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
