package com.nordavex.core.network.base

/**
 * HTTP status codes the error handling tells apart by name.
 */
enum class HttpErrorCode(val code: Int) {
    UnprocessableEntity(422)
}
