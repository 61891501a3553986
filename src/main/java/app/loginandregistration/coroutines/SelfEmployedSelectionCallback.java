/*
 * Declares a single method that takes a SelfEmployedSelectionFragment, leaving its behaviour to
 * implementers.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedSelectionFragment;

public interface SelfEmployedSelectionCallback {
  void inject(SelfEmployedSelectionFragment fragment);
}
