/*
 * Keeps one nested binding object, contentView, whose own fields reach the child views; the 1
 * passed up declares one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull

    public final IconPairBinding contentView;

    @SuppressWarnings("unused")
    public ContainerBinding(Object bindingComponent, View root, IconPairBinding contentView) {

        super(bindingComponent, root, 1);

        this.contentView = contentView;
    }
}
