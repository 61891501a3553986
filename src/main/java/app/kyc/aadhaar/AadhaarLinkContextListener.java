package app.kyc.aadhaar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.onboarding.presentation.screens.kyc.Hilt_AadhaarLinkedMobileNumberActivity;
import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity;

/**
 * Injects AadhaarLinkedMobileNumberActivity's dependencies when its context first becomes available.
 */
public final class AadhaarLinkContextListener implements OnContextAvailableListener {

    public final Hilt_AadhaarLinkedMobileNumberActivity activity;

    public AadhaarLinkContextListener(Hilt_AadhaarLinkedMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat callbacks return early, so injection happens only once.
        if (activity.injected) return;
        activity.injected = true;
        ((AadhaarLinkInjector) activity.generatedComponent()).injectAadhaarLinkedMobileNumberActivity((AadhaarLinkedMobileNumberActivity) activity);
    }
}
