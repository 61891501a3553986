/*
 * Declares a layout with one image view, which a subclass passes in; the 0 passed up means no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding3 extends ViewDataBinding {
    public static final int sBindingsCount;

    @NonNull
    public final AppCompatImageView imageView;

    static {
        sBindingsCount = 0;
    }

    public ImageOnlyBinding3(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.imageView = appCompatImageView;
    }
}
