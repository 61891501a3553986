package app.core.resource

/**
 * Status with an optional payload and an optional numeric code.
 */
data class Resource<out T>(
    @JvmField val status: ResultState,
    @JvmField val data: T?,
    @JvmField val errorCode: Int?
) {
    /** The server's message, or the kind of answer when one observer serves several sources (the loan request screen's). */
    @JvmField
    var message: String? = null

    /** The HTTP code of an error (the loan request screens read it under this name). */
    val code: Int? get() = errorCode

    companion object {
        fun <T> success(data: T?, message: String? = null) = Resource(ResultState.SUCCESS, data, null).also { it.message = message }
        fun <T> loading(data: T?) = Resource(ResultState.LOADING, data, null)
        fun <T> error(message: String?, data: T? = null, code: Int? = null) = Resource(ResultState.ERROR, data, code).also { it.message = message }
    }
}
