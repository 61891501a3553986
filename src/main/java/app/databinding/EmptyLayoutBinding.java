/*
 * Abstract data-binding base for a layout that exposes no views and registers no observed fields,
 * since it passes 0 to ViewDataBinding as its local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    public EmptyLayoutBinding(@Nullable Object bindingComponent, @NonNull View rootView) {
        super( bindingComponent, rootView, 0 );
    }

}
