package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.LabelValuePair;

/**
 * Abstract binding for a divider and two texts. Subclasses decide how a pair is bound.
 */
public abstract class LabelValueBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final CustomFontTextView primaryText;

    @NonNull
    public final CustomFontTextView secondaryText;

    /**
     * This is a plain field, so writing it directly schedules no rebind.
     */
    public LabelValuePair labelValuePair;

    public LabelValueBinding(Object component, View root, View dividerView, CustomFontTextView primaryText, CustomFontTextView secondaryText) {
        // 0 local fields means nothing observable is tracked.
        super(component, root, 0);
        this.dividerView = dividerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setLabelValuePair(LabelValuePair labelValuePair);
}
