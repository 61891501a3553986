/*
 * Callback that receives one non-null Tenure through onResult.
 */
package app.settings2;

import app.loan.Tenure;

import org.jetbrains.annotations.NotNull;

public interface LoanCallback {
    void onResult(@NotNull Tenure tenure);
}
