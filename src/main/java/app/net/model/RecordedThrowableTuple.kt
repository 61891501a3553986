/*
 * The same mutable, nullable fields as RecordedThrowable, without the content field.
 */
package app.net.model

data class RecordedThrowableTuple(
    var id: Long?,
    var tag: String?,
    var date: Long?,
    var clazz: String?,
    var message: String?
)
