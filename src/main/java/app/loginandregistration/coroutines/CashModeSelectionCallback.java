/*
 * Hook that HiltCashModeSelectionFragment calls on its generated component, passing itself as the
 * target.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment;

public interface CashModeSelectionCallback {
  void inject(CashModeSelectionFragment fragment);
}
