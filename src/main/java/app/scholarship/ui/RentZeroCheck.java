/*
 * Deferred rent check queued by RentTextWatcher. When the captured Editable is non-empty, it first
 * clears the error on the binding's nameInputLayout, then reads the current text of the binding's
 * amountField and, if that text starts with '0', sets the zero-rent error string on the same
 * layout. Resetting first means only the leading-zero case ends with an error. invoke runs the
 * check and returns Unit.
 */
package app.scholarship.ui;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.ScrollFormBinding2;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RentZeroCheck extends Lambda implements Function0 {
    public final Editable editable;
    public final ExpenseDetailsFragment owner;

    public RentZeroCheck(Editable editable2, ExpenseDetailsFragment expenseDetailsFragment) {
        super(0);
        this.editable = editable2;
        this.owner = expenseDetailsFragment;
    }

    public final void checkRentZero() {
        TextInputLayout textInputLayout;
        TextInputLayout textInputLayout2;
        boolean hasText = true;
        // An empty captured text skips the reset and the test, so any earlier error stays.
        if (String.valueOf(this.editable).length() <= 0) {
            hasText = false;
        }
        if (hasText) {
            ScrollFormBinding2 binding = this.owner.binding;
            if (!(binding == null || (textInputLayout2 = binding.nameInputLayout) == null)) {
                textInputLayout2.setError("");
            }
            ScrollFormBinding2 binding2 = this.owner.binding;
            // The binding is fetched again for each step and may be null, which ends the check.
            AppCompatEditText appCompatEditText = binding2 != null ? binding2.amountField : null;
            if (appCompatEditText != null) {
                Editable text = appCompatEditText.getText();
                // The captured Editable only gates the check; the zero test reads amountField's
                // text now. With ignoreCase false, "0" and "007" match and "70" does not.
                if (text != null && kotlin.text.StringsKt.startsWith(text, '0', false)) {
                    ExpenseDetailsFragment expenseDetailsFragment = this.owner;
                    ScrollFormBinding2 binding3 = expenseDetailsFragment.binding;
                    if (!(binding3 == null || (textInputLayout = binding3.nameInputLayout) == null)) {
                        textInputLayout.setError(expenseDetailsFragment.getString(R.string.expense_zero_rent_error));
                    }
                }
            }
        }
    }

    @Override
    public Object invoke() {
        checkRentZero();
        return Unit.INSTANCE;
    }
}
