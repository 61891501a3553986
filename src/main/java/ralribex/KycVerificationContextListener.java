package ralribex;

import android.content.Context;

import com.nordavex.app.salaried.kyc.Hilt_RalriBexVerification;
import com.nordavex.app.salaried.kyc.RalriBexVerification;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class KycVerificationContextListener implements OnContextAvailableListener {
    public final Hilt_RalriBexVerification verification;

    public KycVerificationContextListener(Hilt_RalriBexVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag stops a second injection on repeated context availability. The cast
        // fails unless the instance is a RalriBexVerification.
        if (!verification.injected) {
            verification.injected = true;
            ((KycVerificationInjector) verification.generatedComponent()).injectKycVerification((RalriBexVerification) verification);
        }
    }
}
