/*
 * Single-method callback that passes a SalariedBankFragment to its implementer.
 */
package app.employment;

public interface ResultCallback {
    void onResult(SalariedBankFragment salariedBankFragment);
}
