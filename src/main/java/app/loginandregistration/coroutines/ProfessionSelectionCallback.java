/*
 * Injection hook taking a ProfessionSelectionFragment, to be implemented by a generated component.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment;

public interface ProfessionSelectionCallback {
  void inject(ProfessionSelectionFragment fragment);
}
