/*
 * Action carrying a phone number and a message body for an SMS. Its toString quotes both fields
 * and omits the action type held by the Action base.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public final class SmsAction extends Action {

    public final String phoneNumber;
    public final String message;

    public SmsAction(ActionType actionType, String phoneNumber, String message) {
        super(actionType);
        this.phoneNumber = phoneNumber;
        this.message = message;
    }

    @Override
    public String toString() {
        return "SmsAction{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
