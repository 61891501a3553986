/*
 * Abstract binding for the layout_pocket_money layout. It holds that layout's chip group, text
 * field and text views plus a ProgressViewModel. Its static inflate methods return whatever
 * concrete binding the data binding mapper builds for that layout, and callers then supply the
 * model through setViewModel, which the concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import app.creditlimit.contact.ProgressViewModel;

public abstract class ChipInputBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AppCompatTextView labelText;
    /**
     * Left null here; only the concrete subclass's setViewModel is declared to supply it.
     */
    public ProgressViewModel viewModel;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView hintText;

    public ChipInputBinding(Object bindingComponent, View view, ChipGroup chipGroup, TextInputEditText inputEditText, TextInputLayout inputLayout, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView hintText) {
        // The 2 is the number of observable slots the base class reserves for the concrete binding
        // to register sources in.
        super(bindingComponent, view, 2);
        this.chipGroup = chipGroup;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(ProgressViewModel viewModel);

    @NonNull
    public static ChipInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent's layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_pocket_money; the mapper makes the concrete binding.
     */
    @NonNull
    public static ChipInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_pocket_money, root, attachToRoot);
    }
}
