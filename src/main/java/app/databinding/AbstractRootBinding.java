/*
 * Base data binding for a layout with no child views of its own; its factory inflates the activity
 * layout and wraps the root in NavHostBinding3 directly instead of going through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class AbstractRootBinding extends ViewDataBinding {

    public final static int layoutIndex = 0;

    public AbstractRootBinding(Object bindingComponent,
                            View root)
    {
        super(bindingComponent, root, layoutIndex);
    }

    /**
     * Inflates activity_moby_shop, whose only view is the Moby shop's nav host.
     */
    @NonNull
    public static AbstractRootBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so no container sets its layout params, and the
        // binding component is null.
        return new NavHostBinding3(null, inflater.inflate(R.layout.activity_moby_shop, null, false));
    }

}
