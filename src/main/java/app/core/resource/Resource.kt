package app.core.resource

/**
 * Status with an optional payload and an optional numeric code.
 */
data class Resource<out T>(
    @JvmField val status: ResultState,
    @JvmField val data: T?,
    @JvmField val errorCode: Int?
)
