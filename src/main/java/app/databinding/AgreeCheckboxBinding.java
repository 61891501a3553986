/*
 * Abstract data-binding base for a layout with an agreement checkbox, two custom-font text views
 * and a divider. It keeps each view in a final field and leaves storing and binding the
 * IAgreeContent variable to a concrete subclass through setAgreeContent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.disbursement.model.IAgreeContent;
import com.nordavex.app.foundationui.CustomFontTextView;

public abstract class AgreeCheckboxBinding extends ViewDataBinding {

    // variables
    public IAgreeContent agreeContent;
    // views
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final CustomFontTextView termsText;
    @NonNull
    public final CustomFontTextView privacyText;
    @NonNull
    public final View divider;

    public AgreeCheckboxBinding(Object _bindingComponent, View _root
        , AppCompatCheckBox checkBox
        , CustomFontTextView termsText
        , CustomFontTextView privacyText
        , View divider
    ) {
        // The 0 is the count of observable local fields, so this binding registers no observers of
        // its own.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.divider = divider;
    }

    public abstract void setAgreeContent(IAgreeContent agreeContent);

}
