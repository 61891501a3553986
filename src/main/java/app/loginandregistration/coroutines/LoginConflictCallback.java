/*
 * Hook that HiltLoginConflictFragment calls on its component, passing itself in.
 */
package app.loginandregistration.coroutines;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginConflictFragment;

public interface LoginConflictCallback {
  void inject(LoginConflictFragment fragment);
}
