/*
 * Abstract data-binding base with no child view fields and no observed fields.
 */
package app.databinding;

import android.view.View;

public abstract class PlainViewBinding extends androidx.databinding.ViewDataBinding {

    public PlainViewBinding(java.lang.Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
