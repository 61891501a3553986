/*
 * Abstract data-binding base for a layout with an image, a RecyclerView and a text view;
 * subclasses supply the three views, and the 0 passed to super means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    public ImageRecyclerBinding(Object bindingComponent, View rootView, AppCompatImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, rootView, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
