/*
 * Mutable record of an error's id, tag, date, class, message and content; every field nullable.
 */
package app.net.model

data class RecordedThrowable(
    var id: Long?,
    var tag: String?,
    var date: Long?,
    var clazz: String?,
    var message: String?,
    var content: String?
)
