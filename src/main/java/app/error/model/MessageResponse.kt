/*
 * Open base class of message and error strings, each defaulting to empty.
 */
package app.error.model

open class MessageResponse(
    val message: String = "",
    val error_message: String = "",
    val success_message: String = "",
    val error:String=""

)
