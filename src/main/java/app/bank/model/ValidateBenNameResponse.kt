/*
 * Holds a nullable code and message; either may be absent.
 */
package app.bank.model

data class ValidateBenNameResponse(
    val code:String?,
    val message:String?
)
