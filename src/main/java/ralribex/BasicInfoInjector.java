/*
 * Declares the one call through which a generated component injects a SalariedBasicInfoActivity.
 */
package ralribex;

import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity;

public interface BasicInfoInjector {
    void injectBasicInfoActivity(SalariedBasicInfoActivity activity);
}
