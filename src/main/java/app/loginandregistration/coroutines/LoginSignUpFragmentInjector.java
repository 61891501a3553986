/*
 * Declares the call LoginSignUpFragmentBase makes to inject a LoginSignUpFragment.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment;

public interface LoginSignUpFragmentInjector {
    void inject(LoginSignUpFragment loginSignUpFragment);
}
