/*
 * Holds the views of the fragment_salaried_info_step3 layout, whose root is a ScrollView; it
 * includes two included layouts kept as nested bindings and two RecyclerViews. inflate both
 * inflates the layout, without attaching it, and checks nineteen ids in a fixed order through
 * nested null checks. When every id is found it builds the binding; otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.R;

public final class SalariedInfoStep3Binding {
    /**
     * The inflated root, cast from the view that the inflater returns.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Typed as an auto-complete text view, so callers can attach a suggestions adapter to it.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView bankSearchField;

    /**
     * A nested binding created by BankItemBinding.bind on the included view.
     */
    @NonNull
    public final BankItemBinding includedBankStatement;

    /**
     * A nested binding created by ShareBankOnlineBinding.bind on the included view.
     */
    @NonNull
    public final ShareBankOnlineBinding includedShareOnline;

    @NonNull
    public final RecyclerView banksList;

    @NonNull
    public final RecyclerView docsList;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView orText;

    /**
     * Typed as MaterialTextView; the lookup casts to that type, so a plain TextView at that id
     * would throw ClassCastException.
     */
    @NonNull
    public final MaterialTextView previousStatementText;

    /**
     * The constructor only stores the references it is given, so anyone building a binding by hand
     * must supply them in parameter order.
     */
    public SalariedInfoStep3Binding(@NonNull ScrollView rootView,
                                    @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
                                    @NonNull ConstraintLayout bottomLayout,
                                    @NonNull AppCompatAutoCompleteTextView bankSearchField,
                                    @NonNull BankItemBinding includedBankStatement,
                                    @NonNull ShareBankOnlineBinding includedShareOnline,
                                    @NonNull RecyclerView banksList, @NonNull RecyclerView docsList,
                                    @NonNull TextView infoText, @NonNull TextView orText,
                                    @NonNull MaterialTextView previousStatementText) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.bankSearchField = bankSearchField;
        this.includedBankStatement = includedBankStatement;
        this.includedShareOnline = includedShareOnline;
        this.banksList = banksList;
        this.docsList = docsList;
        this.infoText = infoText;
        this.orText = orText;
        this.previousStatementText = previousStatementText;
    }

    /**
     * Inflation and lookup happen together here, so this class cannot wrap a view that was
     * inflated elsewhere.
     */
    @NonNull
    public static SalariedInfoStep3Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {

        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add rootView to a hierarchy itself. A null parent drops the root's XML layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_salaried_info_step3, parent, false);
        // Tracks the id being searched; when a null check fails, control falls out of the nested
        // ifs with id still holding that view's id.
        int id;
        {
            id = R.id.cl_bottom_level_container;
            // Each lookup uses ViewBindings.findChildViewById, which searches under the root's
            // children and returns null if the root is not a ViewGroup. The explicit casts throw
            // ClassCastException if a view of another class has that id.
            ConstraintLayout clBottomLevelContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings
                    .findChildViewById(view, id);
            // Each if guards the rest of the chain, so a null at any depth skips every later
            // lookup. For example, if cl_middle_level_container is absent, id stays
            // R.id.cl_middle_level_container and only that name reaches the exception.
            if (clBottomLevelContainer != null) {
                id = R.id.cl_middle_level_container;
                ConstraintLayout clMiddleLevelContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings
                        .findChildViewById(view, id);
                // The remaining containers are checked the same way; their order only decides
                // which id is named when several are missing.
                if (clMiddleLevelContainer != null) {
                    id = R.id.cl_of_previous_bank_statement;
                    ConstraintLayout clOfPreviousBankStatement = (ConstraintLayout) androidx.viewbinding.ViewBindings
                            .findChildViewById(view, id);
                    if (clOfPreviousBankStatement != null) {
                        id = R.id.cl_search_view_container;
                        ConstraintLayout clSearchViewContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings
                                .findChildViewById(view, id);
                        if (clSearchViewContainer != null) {
                            id = R.id.cl_top_level_container;
                            ConstraintLayout clTopLevelContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings
                                    .findChildViewById(view, id);
                            if (clTopLevelContainer != null) {
                                id = R.id.cl_top_or_container;
                                ConstraintLayout clTopOrContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings
                                        .findChildViewById(view, id);
                                if (clTopOrContainer != null) {
                                    id = R.id.et_bank_search;
                                    AppCompatAutoCompleteTextView etBankSearch = (AppCompatAutoCompleteTextView) androidx.viewbinding.ViewBindings
                                            .findChildViewById(view, id);
                                    if (etBankSearch != null) {
                                        id = R.id.il_bank_statement_details;
                                        // Fetched as a plain View because only the BankItemBinding
                                        // built from it is kept.
                                        View ilBankStatementDetails = androidx.viewbinding.ViewBindings
                                                .findChildViewById(view, id);
                                        if (ilBankStatementDetails != null) {
                                            // Binds the include before any further lookups run, so
                                            // an exception from BankItemBinding.bind would
                                            // propagate in place of the missing-view error.
                                            BankItemBinding binding_ilBankStatementDetails = BankItemBinding
                                                    .bind(ilBankStatementDetails);
                                            id = R.id.il_share_bank_online;
                                            View ilShareBankOnline = androidx.viewbinding.ViewBindings
                                                    .findChildViewById(view, id);
                                            if (ilShareBankOnline != null) {
                                                // Follows the same pattern as the bank-statement
                                                // include, using ShareBankOnlineBinding.
                                                ShareBankOnlineBinding binding_ilShareBankOnline = ShareBankOnlineBinding
                                                        .bind(ilShareBankOnline);
                                                id = R.id.rv_bank;
                                                RecyclerView rvBank = (RecyclerView) androidx.viewbinding.ViewBindings
                                                        .findChildViewById(view, id);
                                                if (rvBank != null) {
                                                    id = R.id.rv_docs;
                                                    RecyclerView rvDocs = (RecyclerView) androidx.viewbinding.ViewBindings
                                                            .findChildViewById(
                                                                    view, id);
                                                    if (rvDocs != null) {
                                                        id = R.id.til_bank_search;
                                                        TextInputLayout tilBankSearch = (TextInputLayout) androidx.viewbinding.ViewBindings
                                                                .findChildViewById(view, id);
                                                        if (tilBankSearch != null) {
                                                            id = R.id.tv_info;
                                                            TextView tvInfo = (TextView) androidx.viewbinding.ViewBindings
                                                                    .findChildViewById(view, id);
                                                            if (tvInfo != null) {
                                                                id = R.id.tv_or_middle;
                                                                TextView tvOrMiddle = (TextView) androidx.viewbinding.ViewBindings
                                                                        .findChildViewById(
                                                                                view, id);
                                                                // The middle and top "or" text views are looked up
                                                                // independently, and both must be present.
                                                                if (tvOrMiddle != null) {
                                                                    id = R.id.tv_or_top;
                                                                    TextView tvOrTop = (TextView) androidx.viewbinding.ViewBindings
                                                                            .findChildViewById(
                                                                                    view, id);
                                                                    if (tvOrTop != null) {
                                                                        id = R.id.tv_previous_bank_statement;
                                                                        MaterialTextView tvPreviousBankStatement = (MaterialTextView) androidx.viewbinding.ViewBindings
                                                                                .findChildViewById(
                                                                                        view, id);
                                                                        if (tvPreviousBankStatement != null) {
                                                                            id = R.id.tv_salary_account_last;
                                                                            TextView tvSalaryAccountLast = (TextView) androidx.viewbinding.ViewBindings
                                                                                    .findChildViewById(
                                                                                            view,
                                                                                            id);
                                                                            if (tvSalaryAccountLast !=
                                                                                    null) {
                                                                                id = R.id.tv_supported_files;
                                                                                TextView tvSupportedFiles = (TextView) androidx.viewbinding.ViewBindings
                                                                                        .findChildViewById(
                                                                                                view,
                                                                                                id);
                                                                                if (tvSupportedFiles !=
                                                                                        null) {
                                                                                    // This is the last lookup; when it succeeds, control
                                                                                    // goes straight to the constructor call.
                                                                                    id = R.id.tv_title;
                                                                                    TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings
                                                                                            .findChildViewById(
                                                                                                    view,
                                                                                                    id);
                                                                                    if (tvTitle !=
                                                                                            null) {
                                                                                        // Reached only when all nineteen lookups returned a
                                                                                        // view; the cast throws ClassCastException if the
                                                                                        // layout's root is not a ScrollView.
                                                                                        return new SalariedInfoStep3Binding(
                                                                                                (ScrollView) view,
                                                                                                clMiddleLevelContainer,
                                                                                                clSearchViewContainer,
                                                                                                clTopOrContainer,
                                                                                                etBankSearch,
                                                                                                binding_ilBankStatementDetails,
                                                                                                binding_ilShareBankOnline,
                                                                                                rvBank,
                                                                                                rvDocs,
                                                                                                tvInfo,
                                                                                                tvOrMiddle,
                                                                                                tvPreviousBankStatement);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after any failed check. getResourceName returns the package:type/entry form and
        // throws Resources.NotFoundException if the id has no name.
        String missingId =
                view.getResources().getResourceName(id);
        // Throwing a NullPointerException means no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
