/*
 * Abstract data-binding base exposing a RelativeLayout and a CustomFontTextView; it passes 0 to
 * ViewDataBinding as its local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.foundationui.CustomFontTextView;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CustomFontTextView titleText;

    /**
     * Subclasses pass both views from their own slot arrays; this stores them as given.
     */
    public RelativeLayoutBinding(@Nullable Object bindingComponent, @NonNull View rootView, @NonNull RelativeLayout container, @NonNull CustomFontTextView titleText) {
        super( bindingComponent, rootView, 0 );
        this.container = container;
        this.titleText = titleText;
    }

}
