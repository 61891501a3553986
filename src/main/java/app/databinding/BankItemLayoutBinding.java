package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

/**
 * View binding of layout_bank_item: one saved bank account: name, address and masked number, with
 * edit and delete icons.
 */
public final class BankItemLayoutBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankAddress;

    @NonNull
    public final TextView tvBankAccountNumber;

    @NonNull
    public final AppCompatImageView ivBankEdit;

    @NonNull
    public final AppCompatImageView ivBankDelete;

    private BankItemLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView tvBankName,
            @NonNull TextView tvBankAddress,
            @NonNull TextView tvBankAccountNumber,
            @NonNull AppCompatImageView ivBankEdit,
            @NonNull AppCompatImageView ivBankDelete) {
        this.rootView = rootView;
        this.tvBankName = tvBankName;
        this.tvBankAddress = tvBankAddress;
        this.tvBankAccountNumber = tvBankAccountNumber;
        this.ivBankEdit = ivBankEdit;
        this.ivBankDelete = ivBankDelete;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankItemLayoutBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_bank_address;
            TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAddress == null) {
                break missingId;
            }

            id = R.id.tv_bank_account_number;
            TextView tvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccountNumber == null) {
                break missingId;
            }

            id = R.id.iv_bank_edit;
            AppCompatImageView ivBankEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivBankEdit == null) {
                break missingId;
            }

            id = R.id.iv_bank_delete;
            AppCompatImageView ivBankDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivBankDelete == null) {
                break missingId;
            }

            return new BankItemLayoutBinding((MaterialCardView) rootView, tvBankName,
                    tvBankAddress, tvBankAccountNumber, ivBankEdit, ivBankDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
