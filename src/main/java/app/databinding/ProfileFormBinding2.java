/*
 * Holds the views of a form with three text inputs, their layouts and labels, and a two-button
 * radio group, plus one ProgressViewModel variable. The static inflate methods go through
 * DataBindingUtil, which returns the concrete subclass for layout_part_time_work. That subclass
 * implements setViewModel, while the constructor here only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import app.creditlimit.contact.ProgressViewModel;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
    /**
     * Null until setViewModel is called. It is public and non-final, so a direct write skips the
     * subclass setter.
     */
    @Nullable
    public ProgressViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final MaterialRadioButton maleButton;
    @NonNull
    public final MaterialRadioButton femaleButton;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final AppCompatTextView nameLabel;
    @NonNull
    public final AppCompatTextView emailLabel;
    @NonNull
    public final AppCompatTextView phoneLabel;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Arguments are positional, and the edit texts, the input layouts and the labels each come in
     * threes of one type, so swapping two still compiles.
     */
    @SuppressWarnings("unused")
    public ProfileFormBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, MaterialRadioButton maleButton, MaterialRadioButton femaleButton, RadioGroup genderGroup, AppCompatTextView nameLabel, AppCompatTextView emailLabel, AppCompatTextView phoneLabel) {

        // Two observable local fields are declared to the library for this layout.
        super(bindingComponent, root, 2);

        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.genderGroup = genderGroup;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
    }

    /**
     * The concrete subclass implements this; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

    /**
     * With no parent and no attach, the root's XML layout parameters are not applied, so the
     * caller adds the view with its own.
     */
    @NonNull
    public static ProfileFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_part_time_work; the mapper makes the concrete binding.
     */
    @NonNull
    public static ProfileFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result is cast to the declared return type. If the layout's binding is not a
        // ProfileFormBinding2 subclass, this throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_part_time_work, root, attachToRoot);
    }
}
