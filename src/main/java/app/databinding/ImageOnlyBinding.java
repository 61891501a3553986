/*
 * Abstract data binding that keeps one AppCompatImageView for its subclass and callers, and tracks
 * no observable fields (it passes a count of zero to the base).
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public ImageOnlyBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, androidx.appcompat.widget.AppCompatImageView
        imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}
