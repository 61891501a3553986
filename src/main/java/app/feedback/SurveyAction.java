/*
 * Names three survey actions with display titles. getActionName returns the title, not the
 * constant name; for example, ALTERNATE_NUMBER gives "Alternative Mobile Number".
 */
package app.feedback;

import org.jetbrains.annotations.NotNull;

public enum SurveyAction {
    FAMILY_INCOME_DETAILS("Family Income Details"),
    LANGUAGE_CONFIRM("Language Confirmation"),
    ALTERNATE_NUMBER("Alternative Mobile Number");

    private final @NotNull String actionName;

    SurveyAction(String actionName) {
        this.actionName = actionName;
    }

    public final @NotNull String getActionName() {
        return actionName;
    }
}
