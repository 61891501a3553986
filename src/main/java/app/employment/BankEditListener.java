/*
 * Single-method callback that hands a SalariedEmpCashBankListFragment to its implementer.
 */
package app.employment;

public interface BankEditListener {
    void onBankEdit(SalariedEmpCashBankListFragment salariedEmpCashBankListFragment);
}
