/*
 * Base binding for a layout with no view fields and no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {


    public EmptyBinding(Object obj, View view) {
        super(obj, view, 0);
    }

}
