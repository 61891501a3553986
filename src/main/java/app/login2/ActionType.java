/*
 * Maps each sign-up, sign-in and account-verification action to the lowercase string that
 * getActionType returns.
 */
package app.login2;

import org.jetbrains.annotations.NotNull;

public enum ActionType {
    SIGN_UP("signup"),
    SIGN_IN("signin"),
    VERIFY_ACCOUNT("verify_account");

    @NotNull
    private final String actionType;

    ActionType(String action) {
        actionType = action;
    }

    @NotNull
    public final String getActionType() {
        return this.actionType;
    }
}
