package app.kyc.aadhaar;

import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity;

/**
 * Injection entry point for AadhaarLinkedMobileNumberActivity, called once when its context becomes available.
 */
public interface AadhaarLinkInjector {
    void injectAadhaarLinkedMobileNumberActivity(AadhaarLinkedMobileNumberActivity activity);
}
