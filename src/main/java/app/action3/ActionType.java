/*
 * Defines ten action kinds as constants, ordered as declared.
 */
package app.action3;

public enum ActionType {
    DISMISS,
    TRACK_DATA,

    NAVIGATE,
    SHARE,
    COPY_TEXT,

    CALL,
    SMS,
    CUSTOM_ACTION,

    CONDITION_ACTION,
    USER_INPUT,
}
