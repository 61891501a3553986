package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import app.creditlimit.contact.AdditionalContactViewModel;

/**
 * Base of the need-help sheet (layout_need_help_bottom_sheet): the mother's and father's contact
 * sections with their alternate-number, pick-number and expand buttons, the update-contact button,
 * the issue text with its word count, and submit.
 */
public abstract class LayoutNeedHelpBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNeedHelpContactBinding layoutMother;

    @NonNull
    public final LayoutNeedHelpContactBinding layoutFather;

    @NonNull
    public final Button btnMotherAlternateNumber;

    @NonNull
    public final Button btnMotherPickNumber;

    @NonNull
    public final Button btnExpandMotherDetails;

    @NonNull
    public final Button btnFatherAlternateNumber;

    @NonNull
    public final Button btnFatherPickNumber;

    @NonNull
    public final Button btnUpdateContact;

    @NonNull
    public final EditText etIssue;

    @NonNull
    public final TextView tvWordCount;

    @NonNull
    public final Button btnSubmit;

    /**
     * Set through the setters (Kotlin's property syntax calls them), so the subclass can mark
     * them dirty.
     */
    protected AdditionalContactViewModel viewModel;

    public LayoutNeedHelpBottomSheetBinding(Object bindingComponent, View root,
            LayoutNeedHelpContactBinding layoutMother, LayoutNeedHelpContactBinding layoutFather,
            Button btnMotherAlternateNumber, Button btnMotherPickNumber,
            Button btnExpandMotherDetails, Button btnFatherAlternateNumber,
            Button btnFatherPickNumber, Button btnUpdateContact, EditText etIssue,
            TextView tvWordCount, Button btnSubmit) {
        super(bindingComponent, root, 0);
        this.layoutMother = layoutMother;
        this.layoutFather = layoutFather;
        this.btnMotherAlternateNumber = btnMotherAlternateNumber;
        this.btnMotherPickNumber = btnMotherPickNumber;
        this.btnExpandMotherDetails = btnExpandMotherDetails;
        this.btnFatherAlternateNumber = btnFatherAlternateNumber;
        this.btnFatherPickNumber = btnFatherPickNumber;
        this.btnUpdateContact = btnUpdateContact;
        this.etIssue = etIssue;
        this.tvWordCount = tvWordCount;
        this.btnSubmit = btnSubmit;
    }

    public AdditionalContactViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AdditionalContactViewModel viewModel);

    @NonNull
    public static LayoutNeedHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_need_help_bottom_sheet; the mapper makes the concrete binding.
     */
    @NonNull
    public static LayoutNeedHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_need_help_bottom_sheet, root, attachToRoot);
    }
}
