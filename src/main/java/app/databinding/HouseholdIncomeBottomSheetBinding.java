/*
 * Abstract binding for the household income declaration bottom sheet. It exposes the sheet's two
 * buttons, close icon, divider and five text views as fields, plus a data field for the sheet's
 * model. Instances come from the inflate methods, which ask DataBindingUtil for the binding
 * generated for that layout, so callers do not construct one directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;
import com.nordavex.app.userconsent.model.HouseholdIncomeBottomSheetData;

public abstract class HouseholdIncomeBottomSheetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView incomeText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView optionText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Holds the sheet's model and stays null until assigned.
     */
    public HouseholdIncomeBottomSheetData data;

    static {
        DEFAULT_VALUE = 0;
    }

    public HouseholdIncomeBottomSheetBinding(Object _bindingComponent, View _root
                                                , MaterialButton cancelButton, MaterialButton confirmButton
                                                , AppCompatImageView closeIcon, AppCompatTextView titleText, AppCompatTextView messageText
                                                , AppCompatTextView incomeText, AppCompatTextView subtitleText, AppCompatTextView optionText
                                                , View divider) {
        // Passes zero local observable fields, so the base class watches no fields of its own for
        // this layout.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.incomeText = incomeText;
        this.subtitleText = subtitleText;
        this.optionText = optionText;
        this.divider = divider;
    }

    public abstract void setData(HouseholdIncomeBottomSheetData data);

    @NonNull
    public static HouseholdIncomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root view to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_household_income_declaration_bottom_sheet; the mapper makes the concrete binding.
     */
    @NonNull
    public static HouseholdIncomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result is cast to the declared return type, so a binding of any other class for this
        // layout fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_household_income_declaration_bottom_sheet, root, attachToRoot);
    }
}
