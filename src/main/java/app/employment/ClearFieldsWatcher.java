/*
 * Text watcher that, after each edit to the field it is attached to, empties the account name,
 * account number and confirm account name inputs of SalariedEmpAddBankAccountActivity through its
 * view binding.
 */
package app.employment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity;

/**
 * Any edit to the watched field makes the account name and number values stale, so they are reset.
 */
public final class ClearFieldsWatcher
        implements TextWatcher {
    /**
     * Held so the binding is looked up at edit time, not when the watcher is built.
     */
    public final SalariedEmpAddBankAccountActivity activity;

    public ClearFieldsWatcher(SalariedEmpAddBankAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty because only the finished edit matters; the before and during callbacks do
     * nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Clears the dependent fields whenever the text changes.
    @Override
    public final void afterTextChanged(Editable s) {
        SalariedEmpAddBankAccountActivity self = this.activity;

        // binding is checked again before each field, so a null binding skips all three clears
        // without throwing, while a null view or Editable skips only that one field.
        if (self.binding != null) {
            AppCompatEditText amountEditText =
                    self.binding.etAccountName;

            if (amountEditText != null) {
                Editable text = amountEditText.getText();

                if (text != null) {
                    text.clear();
                }
            }
        }

        if (self.binding != null) {
            AppCompatEditText tenureEditText =
                    self.binding.etAccountNumber;

            if (tenureEditText != null) {
                Editable text = tenureEditText.getText();

                if (text != null) {
                    text.clear();
                }
            }
        }

        if (self.binding != null) {
            AppCompatEditText emiEditText =
                    self.binding.etCnfAccountName;

            if (emiEditText != null) {
                Editable text = emiEditText.getText();

                if (text != null) {
                    text.clear();
                }
            }
        }
    }
}
