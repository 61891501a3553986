package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

/**
 * View binding of activity_salaried_emp_add_bank_account: the salaried user's add-bank-account
 * screen: the toolbar include, the statement note and optional mark, the account fields, the
 * document list and submit.
 */
public final class ActivitySalariedEmpAddBankAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding ilToolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tvSalaryAccountLast;

    @NonNull
    public final TextView tvOptional;

    @NonNull
    public final TextInputLayout tilAccountName;

    @NonNull
    public final TextInputEditText etAccountName;

    @NonNull
    public final TextInputLayout tilAccountNumber;

    @NonNull
    public final TextInputEditText etAccountNumber;

    @NonNull
    public final TextInputLayout tilCnfAccountName;

    @NonNull
    public final TextInputEditText etCnfAccountName;

    @NonNull
    public final TextInputLayout tilIfsc;

    @NonNull
    public final TextInputEditText etIfsc;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnSubmit;

    private ActivitySalariedEmpAddBankAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding ilToolbar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView tvSalaryAccountLast,
            @NonNull TextView tvOptional,
            @NonNull TextInputLayout tilAccountName,
            @NonNull TextInputEditText etAccountName,
            @NonNull TextInputLayout tilAccountNumber,
            @NonNull TextInputEditText etAccountNumber,
            @NonNull TextInputLayout tilCnfAccountName,
            @NonNull TextInputEditText etCnfAccountName,
            @NonNull TextInputLayout tilIfsc,
            @NonNull TextInputEditText etIfsc,
            @NonNull RecyclerView recyclerView,
            @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.ilToolbar = ilToolbar;
        this.contentLayout = contentLayout;
        this.tvSalaryAccountLast = tvSalaryAccountLast;
        this.tvOptional = tvOptional;
        this.tilAccountName = tilAccountName;
        this.etAccountName = etAccountName;
        this.tilAccountNumber = tilAccountNumber;
        this.etAccountNumber = etAccountNumber;
        this.tilCnfAccountName = tilCnfAccountName;
        this.etCnfAccountName = etCnfAccountName;
        this.tilIfsc = tilIfsc;
        this.etIfsc = etIfsc;
        this.recyclerView = recyclerView;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySalariedEmpAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalariedEmpAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_salaried_emp_add_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalariedEmpAddBankAccountBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.il_toolbar;
            View ilToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (ilToolbarView == null) {
                break missingId;
            }
            ToolbarBinding ilToolbar = ToolbarBinding.bind(ilToolbarView);

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_salary_account_last;
            TextView tvSalaryAccountLast = ViewBindings.findChildViewById(rootView, id);
            if (tvSalaryAccountLast == null) {
                break missingId;
            }

            id = R.id.tv_optional;
            TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvOptional == null) {
                break missingId;
            }

            id = R.id.til_account_name;
            TextInputLayout tilAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tilAccountName == null) {
                break missingId;
            }

            id = R.id.et_account_name;
            TextInputEditText etAccountName = ViewBindings.findChildViewById(rootView, id);
            if (etAccountName == null) {
                break missingId;
            }

            id = R.id.til_account_number;
            TextInputLayout tilAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilAccountNumber == null) {
                break missingId;
            }

            id = R.id.et_account_number;
            TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (etAccountNumber == null) {
                break missingId;
            }

            id = R.id.til_cnf_account_name;
            TextInputLayout tilCnfAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tilCnfAccountName == null) {
                break missingId;
            }

            id = R.id.et_cnf_account_name;
            TextInputEditText etCnfAccountName = ViewBindings.findChildViewById(rootView, id);
            if (etCnfAccountName == null) {
                break missingId;
            }

            id = R.id.til_ifsc;
            TextInputLayout tilIfsc = ViewBindings.findChildViewById(rootView, id);
            if (tilIfsc == null) {
                break missingId;
            }

            id = R.id.et_ifsc;
            TextInputEditText etIfsc = ViewBindings.findChildViewById(rootView, id);
            if (etIfsc == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            return new ActivitySalariedEmpAddBankAccountBinding((ConstraintLayout) rootView,
                    ilToolbar, contentLayout, tvSalaryAccountLast, tvOptional, tilAccountName,
                    etAccountName, tilAccountNumber, etAccountNumber, tilCnfAccountName,
                    etCnfAccountName, tilIfsc, etIfsc, recyclerView, btnSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
