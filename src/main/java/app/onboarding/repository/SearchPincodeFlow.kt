/*
 * Emits the pincode API's result for the given pincode unchanged, as a single value; exceptions
 * from the call are not caught here.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import datasource.PincodeApi
import app.profile.SearchPincode
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseResponse<SearchPincode>>>.SearchPincodeFlow(
    pincodeApi: PincodeApi,
    pincode: String
) {
    emit(pincodeApi.searchPincode(pincode))
}
