/*
 * Callback that receives the loaded loan detail data, declared never null.
 */
package app.norravia.callbacks;

import com.nordavex.app.norravia.models.LoanDetailData;

import org.jetbrains.annotations.NotNull;

public interface LoanDetailCallback {
    void onLoanDetailLoaded(@NotNull LoanDetailData loanDetailData);
}
