/*
 * Abstract base for a data-bound layout that holds one required Button; it tracks no observable
 * fields, matching localFieldCount of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public static final int localFieldCount = 0;
    @NonNull
    public final Button button;

    public ButtonBinding2(Object bindingComponent, View root, Button btnButton) {
        super(bindingComponent, root, 0);
        this.button = btnButton;
    }
}
