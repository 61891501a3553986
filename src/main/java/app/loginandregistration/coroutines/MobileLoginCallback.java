/*
 * Injection hook taking a MobileLoginFragment, to be implemented by a generated component.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment;

public interface MobileLoginCallback {
  void inject(MobileLoginFragment fragment);
}
