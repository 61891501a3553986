/*
 * Hook that HiltLanguageSelectionFragment calls on its component, passing itself as the target.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LanguageSelectionFragment;

public interface LanguageSelectionCallback {
  void inject(LanguageSelectionFragment fragment);
}
