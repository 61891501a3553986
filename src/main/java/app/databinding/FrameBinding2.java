/*
 * Base binding that exposes one FrameLayout, passed in by a subclass, and observes no local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout root;

    public FrameBinding2(Object bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, 0);
        this.root = frameLayout;
    }

}
