package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bank account confirmation screen (activity_bank_account_confirmation): the confirm
 * and change-bank buttons, the self-declaration checkbox, the salaried and student sections, the
 * back-arrow toolbar and the two texts.
 */
public abstract class EmploymentBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button changeBankButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout salariedLayout;

    @NonNull
    public final ConstraintLayout studentLayout;

    @NonNull
    public final ImageBinding changeBankAction;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView cancelLabel;

    /**
     * Set through the setters (Kotlin's property syntax calls them), so the subclass can mark
     * them dirty.
     */
    protected String bankAccountName;

    protected String maskedAccountNumber;

    protected String accountId;

    public EmploymentBaseBinding(Object bindingComponent, View root, Button confirmButton,
            Button changeBankButton, CheckBox checkBox, ConstraintLayout salariedLayout,
            ConstraintLayout studentLayout, ImageBinding changeBankAction, TextView titleLabel,
            TextView cancelLabel) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.changeBankButton = changeBankButton;
        this.checkBox = checkBox;
        this.salariedLayout = salariedLayout;
        this.studentLayout = studentLayout;
        this.changeBankAction = changeBankAction;
        this.titleLabel = titleLabel;
        this.cancelLabel = cancelLabel;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getAccountId() {
        return accountId;
    }

    public abstract void setBankAccountName(String bankAccountName);

    public abstract void setMaskedAccountNumber(String maskedAccountNumber);

    public abstract void setAccountId(String accountId);
}
