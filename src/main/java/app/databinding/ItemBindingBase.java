package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.aboutus2.AboutUsData;

/**
 * Base for item bindings that carry one AboutUsData item and one title view.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    /**
     * Set through setItem (Kotlin's property syntax calls it), which marks the binding dirty.
     */
    protected AboutUsData item;

    public ItemBindingBase(Object _bindingComponent, View _root, TextView titleText) {
        // A count of zero means no observable fields are tracked, so only setItem triggers a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public AboutUsData getItem() {
        return item;
    }

    public abstract void setItem(AboutUsData item);
}
