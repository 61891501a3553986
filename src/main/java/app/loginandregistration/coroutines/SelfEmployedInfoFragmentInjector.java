/*
 * Declares the call SelfEmployedInfoFragmentBase uses to inject a SelfEmployedInfoFragment through
 * its component.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment;

public interface SelfEmployedInfoFragmentInjector {
    void inject(SelfEmployedInfoFragment selfEmployedInfoFragment);
}
