/*
 * Injection hook that a component implements for PocketMoneyFragment instances.
 */
package app.ui.listeners2;

import com.nordavex.app.creditlimitincrease.ui.fragment.PocketMoneyFragment;

public interface PocketMoneyFragmentInjector {
  void injectPocketMoneyFragment(PocketMoneyFragment pocketMoneyFragment);
}
