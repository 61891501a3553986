/*
 * Abstract data-binding base that keeps one non-null title TextView and a public FaqCategory item;
 * subclasses implement setItem, and the constructor registers zero observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.faq5.FaqCategory;

public abstract class AbstractItemBinding extends ViewDataBinding {


    @NonNull
    public final TextView titleText;
    public FaqCategory item;

    public AbstractItemBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public abstract void setItem(FaqCategory item);
}
