package app.consent

/**
 * Values of the consent_action_type and consent_status extras of the consent screen's result.
 */
enum class ConsentActionType(val value: String) {
    ACCEPT("ACCEPT"),
    REJECT("REJECT"),
    INTERRUPTED("INTERRUPTED"),
    SUCCESS("SUCCESS"),
    FAILURE("FAILURE"),
    ACCOUNTS_NOT_FOUND("ACCOUNTS_NOT_FOUND")
}
