/*
 * Callback contract for a chosen installment, and for an action code applied to an installment at
 * a list position.
 */
package app.norravia.callbacks;

import com.nordavex.app.norravia.models.Installment;

import org.jetbrains.annotations.NotNull;

public interface InstallmentActionListener {
    void onInstallmentSelected(@NotNull Installment installment);
    void onInstallmentAction(@NotNull Installment installment, int position, int action);

}
