/*
 * Holds a container layout and an image view that a subclass passes in, and leaves refreshBindings
 * for the subclass to supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public static final int sBindingsCount;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    static {
        sBindingsCount = 0;
    }

    public AbstractImageBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        // The 0 passed up is the count of observed local fields, so this binding watches no data
        // of its own.
        super(obj, view, 0);
        this.container = constraintLayout;
        this.imageView = appCompatImageView;
    }

    public abstract void refreshBindings();
}
