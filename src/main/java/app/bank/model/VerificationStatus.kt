/*
 * Maps each verification state to the display text held in value.
 */
package app.bank.model

enum class VerificationStatus(var value:String) {
    NONEVERIFIED("Not Verified"),
    PENDING("Pending"),
    REJECTED("Rejected"),
    VERIFIED("Verified")
}
