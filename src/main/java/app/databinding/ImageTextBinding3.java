/*
 * Abstract data-binding base that pairs one ImageView with one TextView from its layout. The zero
 * passed to the superclass means it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    public ImageTextBinding3(Object _bindingComponent, View _root
                                , ImageView image, TextView text) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.text = text;
    }
}
