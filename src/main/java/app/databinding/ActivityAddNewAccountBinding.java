package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.nordavex.app.R;

/**
 * View binding of activity_add_new_account: the IFSC field with its error, bank and message texts,
 * the account fields (beneficiary name, account number, its confirmation) and the action button.
 */
public final class ActivityAddNewAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cslMain;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextInputLayout ifscInputLayout;

    @NonNull
    public final TextInputEditText fieldFour;

    @NonNull
    public final TextView tvErrorIfsc;

    @NonNull
    public final TextView tvBankInfo;

    @NonNull
    public final TextView tvIfscMessage;

    @NonNull
    public final ConstraintLayout cslAccounts;

    @NonNull
    public final TextInputEditText fieldOne;

    @NonNull
    public final TextInputEditText fieldTwo;

    @NonNull
    public final TextInputEditText fieldThree;

    @NonNull
    public final Button submitButton;

    private ActivityAddNewAccountBinding(@NonNull ConstraintLayout cslMain,
            @NonNull ImageView ivBack,
            @NonNull TextInputLayout ifscInputLayout,
            @NonNull TextInputEditText fieldFour,
            @NonNull TextView tvErrorIfsc,
            @NonNull TextView tvBankInfo,
            @NonNull TextView tvIfscMessage,
            @NonNull ConstraintLayout cslAccounts,
            @NonNull TextInputEditText fieldOne,
            @NonNull TextInputEditText fieldTwo,
            @NonNull TextInputEditText fieldThree,
            @NonNull Button submitButton) {
        this.cslMain = cslMain;
        this.ivBack = ivBack;
        this.ifscInputLayout = ifscInputLayout;
        this.fieldFour = fieldFour;
        this.tvErrorIfsc = tvErrorIfsc;
        this.tvBankInfo = tvBankInfo;
        this.tvIfscMessage = tvIfscMessage;
        this.cslAccounts = cslAccounts;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return cslMain;
    }

    @NonNull
    public static ActivityAddNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_new_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewAccountBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ifsc_input_layout;
            TextInputLayout ifscInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (ifscInputLayout == null) {
                break missingId;
            }

            id = R.id.field_four;
            TextInputEditText fieldFour = ViewBindings.findChildViewById(rootView, id);
            if (fieldFour == null) {
                break missingId;
            }

            id = R.id.tv_error_ifsc;
            TextView tvErrorIfsc = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorIfsc == null) {
                break missingId;
            }

            id = R.id.tv_bank_info;
            TextView tvBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBankInfo == null) {
                break missingId;
            }

            id = R.id.tv_ifsc_message;
            TextView tvIfscMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvIfscMessage == null) {
                break missingId;
            }

            id = R.id.csl_accounts;
            ConstraintLayout cslAccounts = ViewBindings.findChildViewById(rootView, id);
            if (cslAccounts == null) {
                break missingId;
            }

            id = R.id.field_one;
            TextInputEditText fieldOne = ViewBindings.findChildViewById(rootView, id);
            if (fieldOne == null) {
                break missingId;
            }

            id = R.id.field_two;
            TextInputEditText fieldTwo = ViewBindings.findChildViewById(rootView, id);
            if (fieldTwo == null) {
                break missingId;
            }

            id = R.id.field_three;
            TextInputEditText fieldThree = ViewBindings.findChildViewById(rootView, id);
            if (fieldThree == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new ActivityAddNewAccountBinding((ConstraintLayout) rootView, ivBack, ifscInputLayout, fieldFour, tvErrorIfsc, tvBankInfo, tvIfscMessage, cslAccounts, fieldOne, fieldTwo, fieldThree, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
