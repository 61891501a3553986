package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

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

    /** Arrows of the parents, father, mother and issue sections; selected while open. */
    @NonNull
    public final AppCompatImageView fatherExpand;

    @NonNull
    public final AppCompatImageView fatherContactToggle;

    @NonNull
    public final AppCompatImageView motherExpand;

    @NonNull
    public final AppCompatImageView issueExpand;

    /** The parents section's body and the issue section's body. */
    @NonNull
    public final ConstraintLayout clExpandParents;

    @NonNull
    public final ConstraintLayout clExpandIssue;

    /** Error shown under the issue text. */
    @NonNull
    public final TextView txtErrorMessage;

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
            TextView tvWordCount, Button btnSubmit, AppCompatImageView fatherExpand,
            AppCompatImageView fatherContactToggle, AppCompatImageView motherExpand,
            AppCompatImageView issueExpand, ConstraintLayout clExpandParents,
            ConstraintLayout clExpandIssue, TextView txtErrorMessage) {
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
        this.fatherExpand = fatherExpand;
        this.fatherContactToggle = fatherContactToggle;
        this.motherExpand = motherExpand;
        this.issueExpand = issueExpand;
        this.clExpandParents = clExpandParents;
        this.clExpandIssue = clExpandIssue;
        this.txtErrorMessage = txtErrorMessage;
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
