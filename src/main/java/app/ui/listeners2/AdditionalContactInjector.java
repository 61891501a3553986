/*
 * Callback interface through which the Hilt base fragment has its component inject an
 * AdditionalContactFragment.
 */
package app.ui.listeners2;

import com.nordavex.app.creditlimitincrease.ui.fragment.AdditionalContactFragment;

public interface AdditionalContactInjector {
  void injectAdditionalContactFragment(AdditionalContactFragment additionalContactFragment);
}
