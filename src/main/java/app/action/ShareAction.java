/*
 * Action carrying the text to share. Its toString quotes that text and omits the action type held
 * by the base.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public final class ShareAction extends Action {

    public final String shareText;

    public ShareAction(ActionType actionType, String shareText) {
        super(actionType);
        this.shareText = shareText;
    }

    @Override
    public String toString() {
        return "ShareAction{" +
                "shareText='" + shareText + '\'' +
                '}';
    }
}
