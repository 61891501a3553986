/*
 * Mutable status-code lists: success is 200–208 plus 226, and failure is 422, 423 and 433–450.
 */
package co.belrabex.hyperkyc.data.network

internal val ALLOWED_SUCCESS_STATUS_CODES = (200..208).toMutableList().apply {
    add(226)
}
internal val ALLOWED_FAILURE_STATUS_CODES = mutableListOf(422, 423).apply {
    addAll(433..450)
}
