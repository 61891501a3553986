/*
 * Abstract data-binding base exposing an icon and two TextViews; it registers no observed fields,
 * since it passes 0 as its local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the views as given for subclasses to fill from their slot arrays.
     */
    public IconTextBinding(@Nullable Object bindingComponent, @NonNull View rootView, @NonNull AppCompatImageView iconView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        super( bindingComponent, rootView, 0 );
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static final int DEFAULT_FLAGS = 0;
}
