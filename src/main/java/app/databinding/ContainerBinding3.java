/*
 * Abstract data-binding base that holds the layout's root ConstraintLayout and, as the zero passed
 * to the superclass shows, observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ContainerBinding3(Object _bindingComponent, View _root
                                , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
