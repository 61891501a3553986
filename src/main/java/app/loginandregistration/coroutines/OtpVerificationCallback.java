/*
 * Injection hook taking an OtpVerificationFragment, to be implemented by a generated component.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment;

public interface OtpVerificationCallback {
  void inject(OtpVerificationFragment fragment);
}
