/*
 * Component contract that injects dependencies into a given LoginAndSignUpFlowActivity.
 */
package app.injection;

import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity;

public interface LoginAndSignUpFlowComponent {
    void inject(LoginAndSignUpFlowActivity loginAndSignUpFlowActivity);
}
