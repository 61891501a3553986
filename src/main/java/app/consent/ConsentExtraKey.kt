package app.consent

/**
 * Keys of the extras that the account-aggregator consent screen (com.lanlaria.webviewsdk) puts in
 * its result intent.
 */
enum class ConsentExtraKey(val value: String) {
    CODE("CODE"),
    MESSAGE("MESSAGE"),
    CONSENT_STATUS("consent_status"),
    CONSENT_ACTION_TYPE("consent_action_type")
}
