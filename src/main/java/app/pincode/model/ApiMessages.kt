/*
 * Base response holding message and error strings, each defaulting to empty.
 */
package app.pincode.model

open class ApiMessages(
        val message: String = "",
        val error_message: String = "",
        val success_message: String = "",
        val error: String = ""
)
