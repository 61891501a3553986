/*
 * Abstract binding that holds an image view, a recycler view and a title text view passed in by a
 * subclass; the base constructor is told of zero local fields, so nothing observable is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerIconBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public RecyclerIconBinding(Object _bindingComponent, View _root,
            AppCompatImageView icon, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
