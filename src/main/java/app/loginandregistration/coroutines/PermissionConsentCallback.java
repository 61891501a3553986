/*
 * Injection hook taking a PermissionAndConsentFragment, to be implemented by a generated
 * component.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.PermissionAndConsentFragment;

public interface PermissionConsentCallback {
  void inject(PermissionAndConsentFragment fragment);
}
