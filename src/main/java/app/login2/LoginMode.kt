/*
 * Login methods, each carrying the string value held in its mutable mode property.
 */
package app.login2

enum class LoginMode(var mode: String) {
    GOOGLE("social_google"),
    MOBILE("mobile")
}
