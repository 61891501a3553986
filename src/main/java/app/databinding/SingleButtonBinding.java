/*
 * Holds one MaterialButton from its layout, declares no variables, and passes 0 observable local
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    public static final int DEFAULT_FLAG = 0;

    @SuppressWarnings("unused")
    public SingleButtonBinding(Object bindingComponent, View root, MaterialButton button) {

        super(bindingComponent, root, 0);

        this.button = button;
    }
}
