package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout without bound variables.
 */
public abstract class RootBinding2 extends ViewDataBinding {


    /**
     * @param bindingComponent an optional object for providing dependencies to bindings.
     * @param root             the root view for this binding.
     */
    public RootBinding2(@Nullable Object bindingComponent, @NonNull View root) {

        // Zero observed local fields, matching a layout with no variables.
        super(bindingComponent, root, 0);

    }
}
