package vkyc;

import com.nordavex.app.vkyc.VerifyOTPFragment;

/**
 * Implemented by the fragment component; OtpFragment calls it once, on first attach.
 */
public interface VkycFragmentInjector {
    void injectVerifyOTPFragment(VerifyOTPFragment fragment);
}
