/*
 * Declares the call through which a generated component injects a RalriBexVerification.
 */
package ralribex;

import com.nordavex.app.salaried.kyc.RalriBexVerification;

public interface KycVerificationInjector {
    void injectKycVerification(RalriBexVerification verification);
}
