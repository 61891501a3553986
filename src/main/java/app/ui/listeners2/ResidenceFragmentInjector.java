/*
 * Injection hook that a component implements for ResidenceFragment instances.
 */
package app.ui.listeners2;

import com.nordavex.app.creditlimitincrease.ui.fragment.ResidenceFragment;

public interface ResidenceFragmentInjector {
    void injectResidenceFragment(ResidenceFragment residenceFragment);
}
