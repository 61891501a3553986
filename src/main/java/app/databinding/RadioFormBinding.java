/*
 * Abstract binding for a form with a yes/no radio group, an amount input with its TextInputLayout,
 * and title, subtitle and footer texts, tied to a ProgressViewModel. The concrete binding comes
 * from inflate through DataBindingUtil, and setData is left to that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.creditlimit.contact.ProgressViewModel;
import com.nordavex.app.R;

public abstract class RadioFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final TextInputLayout amountLayout;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RadioButton yesOption;
    @NonNull
    public final RadioButton noOption;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Holds the bound model and stays null until assigned.
     */
    public ProgressViewModel data;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioFormBinding(Object _bindingComponent, View _root
                               , ConstraintLayout rootLayout, TextInputEditText amountInput
                               , TextInputLayout amountLayout, RadioButton yesOption, RadioButton noOption
                               , RadioGroup optionGroup, AppCompatTextView titleText, AppCompatTextView subtitleText
                               , AppCompatTextView footerText) {
        // Passes one local observable field slot, so local field id 0 is the only id the concrete
        // binding's onFieldChange can receive.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.yesOption = yesOption;
        this.noOption = noOption;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setData(ProgressViewModel data);

    /**
     * Inflates layout_laptop; the mapper makes the concrete binding.
     */
    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root and attachToRoot false the result is detached. This three-argument form
        // is the only inflate here, so callers always choose those values themselves.
        return DataBindingUtil.inflate(inflater, R.layout.layout_laptop, root, attachToRoot);
    }
}
