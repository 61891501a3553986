package app.core.resource

/**
 * Status with an optional payload and an optional numeric code.
 */
data class Resource<out T>(
    val status: ResultState,
    val data: T?,
    val errorCode: Int?
)
