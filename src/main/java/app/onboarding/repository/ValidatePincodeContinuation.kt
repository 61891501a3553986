/*
 * Wraps pincode validation in a cold Flow that emits one ApiResult of BaseResponse. It mirrors
 * fetchForm60: body on success, ErrorParser output on failure status or null body, and toApiError
 * for exceptions. It shares the repository's dataSource and the same error mapping.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import ax.ValidatePincodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import api.error.ErrorParser

internal fun OnBoardingRepoImpl.validationPincode(
    pincode: String
): Flow<ApiResult<BaseResponse<ValidatePincodeResponse>>> =
    flow { val result: ApiResult<BaseResponse<ValidatePincodeResponse>> = try {
        val response = dataSource.validatePinCode(pincode)
        // A null body with a 2xx status still falls to ErrorParser rather than producing Success.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(response.errorBody(), response.code(), null)
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
            toApiError(e)
    }
        emit(result)
    }
        .catch { e -> emit(toApiError(e as Exception)) }
