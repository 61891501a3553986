package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

/**
 * View binding of layout_bank_account_selection: one bank account to choose: name, address, masked
 * number and its radio button.
 */
public final class SelectionCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankAddress;

    @NonNull
    public final TextView tvBankAccountNumber;

    @NonNull
    public final RadioButton radioButton;

    private SelectionCardBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView tvBankName,
            @NonNull TextView tvBankAddress,
            @NonNull TextView tvBankAccountNumber,
            @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.tvBankName = tvBankName;
        this.tvBankAddress = tvBankAddress;
        this.tvBankAccountNumber = tvBankAccountNumber;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bank_account_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionCardBinding bind(@NonNull View rootView) {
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

            id = R.id.radio_button;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            return new SelectionCardBinding((MaterialCardView) rootView, tvBankName, tvBankAddress,
                    tvBankAccountNumber, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
