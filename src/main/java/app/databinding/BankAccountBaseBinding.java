package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bank.model.MyBankWallet;

/**
 * Base of one bank account row (layout_accounts_item): the account's name, number and branch, its
 * payee status (plain or verified), the dividers, the delete icon and the bank action row.
 */
public abstract class BankAccountBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cslBankAction;

    @NonNull
    public final ConstraintLayout bankContainer;

    @NonNull
    public final ImageView ivDeleteBank;

    @NonNull
    public final TextView tvBankAccountTvAccountTvAccountNumber;

    @NonNull
    public final TextView tvBankAccountTvAccountTvBankBranch;

    @NonNull
    public final TextView tvBankAccountTvBankName;

    @NonNull
    public final TextView tvBankPayeeStatus;

    @NonNull
    public final TextView tvBankPayeeStatusVerified;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    /**
     * Set through setBankAccountItem (Kotlin's property syntax calls it), which marks the binding
     * dirty.
     */
    protected MyBankWallet mBankAccountItem;

    public BankAccountBaseBinding(Object bindingComponent, View root,
            ConstraintLayout cslBankAction, ConstraintLayout bankContainer, ImageView ivDeleteBank,
            TextView tvBankAccountTvAccountTvAccountNumber,
            TextView tvBankAccountTvAccountTvBankBranch, TextView tvBankAccountTvBankName,
            TextView tvBankPayeeStatus, TextView tvBankPayeeStatusVerified, View v2, View v3) {
        super(bindingComponent, root, 0);
        this.cslBankAction = cslBankAction;
        this.bankContainer = bankContainer;
        this.ivDeleteBank = ivDeleteBank;
        this.tvBankAccountTvAccountTvAccountNumber = tvBankAccountTvAccountTvAccountNumber;
        this.tvBankAccountTvAccountTvBankBranch = tvBankAccountTvAccountTvBankBranch;
        this.tvBankAccountTvBankName = tvBankAccountTvBankName;
        this.tvBankPayeeStatus = tvBankPayeeStatus;
        this.tvBankPayeeStatusVerified = tvBankPayeeStatusVerified;
        this.v2 = v2;
        this.v3 = v3;
    }

    public MyBankWallet getBankAccountItem() {
        return mBankAccountItem;
    }

    public abstract void setBankAccountItem(MyBankWallet bankAccountItem);
}
