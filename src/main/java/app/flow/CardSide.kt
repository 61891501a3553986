/*
 * Card sides, each with a one-letter code held in a mutable value.
 */
package app.flow

enum class CardSide(var value: String) {
    FRONT("F"),
    BACK("B")
}
