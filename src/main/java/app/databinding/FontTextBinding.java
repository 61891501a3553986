/*
 * Abstract data-binding base holding two custom-font text views, passed in as first and second
 * text, with no observed nested fields (local field count 0).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.foundationui.CustomFontTextView;

public abstract class FontTextBinding extends ViewDataBinding {

    @NonNull
    public final CustomFontTextView firstText;
    @NonNull
    public final CustomFontTextView secondText;

    public FontTextBinding(Object _bindingComponent, View _root
        , CustomFontTextView firstText
        , CustomFontTextView secondText
    ) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
