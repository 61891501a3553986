package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with no view fields that observes zero local fields.
 */
public abstract class AbstractRootBinding extends ViewDataBinding {

    public final static int layoutIndex = 0;

    public AbstractRootBinding(Object bindingComponent,
                            View root)
    {
        super(bindingComponent, root, layoutIndex);
    }

}
