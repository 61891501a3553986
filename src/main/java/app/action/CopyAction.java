/*
 * Action that holds a message and the text to copy. Its toString renders a multi-line block ending
 * with the action type read from the Action base.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public final class CopyAction extends Action {

    public final String message;
    public final String textToCopy;

    public CopyAction(ActionType actionType, String message, String textToCopy) {
        super(actionType);
        this.message = message;
        this.textToCopy = textToCopy;
    }

    @Override
    public String toString() {
        return "{\n" +
                "message:" + message + "\n" +
                " textToCopy:" + textToCopy + "\n" +
                " actionType:" + getActionType() + "\n" +
                '}';
    }
}
