package app.jaltevio

/**
 * One password rule shown on the password screen; title is the rule's text from the
 * password_rule array.
 */
class PasswordRuleItem {
    var title: String? = null
}
