/*
 * Action subclass that carries the phone number for a call. Its toString prints only that number
 * and leaves out the action type.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public final class CallAction extends Action {

    /**
     * The number is stored exactly as passed; the constructor does no null or format check.
     */
    public final String phoneNumber;

    public CallAction(ActionType actionType, String phoneNumber) {
        super(actionType);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "CallAction{" +
                "phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
