/*
 * Wraps DisburseProductData as data, declared non-null, unlike the other response wrappers.
 */
package app.loan

import app.network.ApiErrorResponse

data class ProductResponse(val data: DisburseProductData) : ApiErrorResponse() {
    override fun toString(): String = "GetProductResponse(data=$data)"
}
