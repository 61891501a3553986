/*
 * Declares the abstract binding for the residence layout. It holds two included FormInputBinding2
 * inputs, four radio buttons in a radio group, three text views and a ProgressViewModel field set
 * through setViewModel. The static inflate helpers go through DataBindingUtil, so the concrete
 * subclass is chosen from the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import app.creditlimit.contact.ProgressViewModel;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Bindings of two included input layouts, kept as separate instances of the same type.
     */
    @NonNull
    public final FormInputBinding2 firstInput;
    @NonNull
    public final FormInputBinding2 secondInput;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView hintText;
    /**
     * No code here assigns this field, so it stays null until an implementation of setViewModel or
     * a caller sets it.
     */
    public ProgressViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioGroupBinding(Object localFieldId, View view, FormInputBinding2 firstInput, FormInputBinding2 secondInput, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioGroup radioGroup, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText) {
        // Reserves four local field slots, so onFieldChange can receive indexes 0 to 3.
        super(localFieldId, view, 4);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(ProgressViewModel progressViewModel);

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_residence; the mapper makes the concrete binding.
     */
    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic return is cast to this class at the call site, so the mapper must produce a
        // subclass of it for layout_residence.
        return DataBindingUtil.inflate(inflater, R.layout.layout_residence, root, attachToRoot);
    }
}
