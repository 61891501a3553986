/*
 * Declares the call through which a generated component injects a SalariedSICEmpInfoActivity.
 */
package ralribex;

import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity;

public interface SicEmpInfoInjector {
    void injectSicEmpInfoActivity(SalariedSICEmpInfoActivity activity);
}
