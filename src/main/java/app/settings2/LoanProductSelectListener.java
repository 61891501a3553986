/*
 * Callback that receives one non-null LoanProduct through onResult.
 */
package app.settings2;

import app.loan.LoanProduct;

import org.jetbrains.annotations.NotNull;

public interface LoanProductSelectListener {
    void onResult(@NotNull LoanProduct loanProduct);
}
