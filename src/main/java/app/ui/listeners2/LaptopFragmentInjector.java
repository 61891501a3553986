/*
 * Injection hook that a component implements for LaptopFragment instances.
 */
package app.ui.listeners2;

import com.nordavex.app.creditlimitincrease.ui.fragment.LaptopFragment;

public interface LaptopFragmentInjector {
    void injectLaptopFragment(LaptopFragment laptopFragment);
}
