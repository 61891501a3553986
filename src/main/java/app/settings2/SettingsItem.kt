/*
 * Lists settings entries, each carrying a string value, mostly lowercase, held in a mutable
 * property.
 */
package app.settings2

enum class SettingsItem (var value: String) {
    Accounts("Accounts"),
    Activity("activity"),
    Profile("profile"),
    mCoins("mcoins"),
    ApplyForIncCCLimit("applyforincclimit"),
    Request("request"),
    Scholarship("scholarship"),
}
