package com.nordavex.app.disbursement.ui;

/**
 * Implemented by the activity component; Hilt_DisbursementWebActivity calls it once, when the context becomes
 * available.
 */
public interface DisbursementWebActivityInjector {
    void injectDisbursementWebActivity(DisbursementWebActivity activity);
}
