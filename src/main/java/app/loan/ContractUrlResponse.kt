/*
 * Wraps a nullable ContractUrlData as data in an ApiErrorResponse subclass.
 */
package app.loan

import app.network.ApiErrorResponse

data class ContractUrlResponse(val data: ContractUrlData?) : ApiErrorResponse() {
    override fun toString(): String = "GetContractUrlResponse(data=$data)"
}
