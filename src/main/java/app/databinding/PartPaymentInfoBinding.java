/*
 * Abstract holder for one part-payment info row: a divider, a relative-layout container and three
 * custom-font texts, stored as public final fields for subclasses that map them. It adds no
 * binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.foundationui.CustomFontTextView;

public abstract class PartPaymentInfoBinding extends ViewDataBinding {

    public PartPaymentInfoBinding(Object bindingContext, View view, View divider, RelativeLayout container, CustomFontTextView titleText, CustomFontTextView subtitleText, CustomFontTextView detailText) {
        // Zero observed local fields are declared, so no field-change listeners exist at this
        // level.
        super(bindingContext, view, 0);
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CustomFontTextView titleText;
    @NonNull
    public final CustomFontTextView subtitleText;
    @NonNull
    public final CustomFontTextView detailText;
}
