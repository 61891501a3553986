package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.aboutus2.Data;

/**
 * Base for item bindings that carry one Data item and one title view.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    /**
     * Set through setItem (Kotlin's property syntax calls it), which marks the binding dirty.
     */
    protected Data item;

    public ItemBindingBase(Object _bindingComponent, View _root, TextView titleText) {
        // A count of zero means no observable fields are tracked, so only setItem triggers a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public Data getItem() {
        return item;
    }

    public abstract void setItem(Data item);
}
