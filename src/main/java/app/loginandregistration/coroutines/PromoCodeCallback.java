/*
 * Injection hook taking a PromoCodeFragment, to be implemented by a generated component.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.PromoCodeFragment;

public interface PromoCodeCallback {
  void inject(PromoCodeFragment fragment);
}
