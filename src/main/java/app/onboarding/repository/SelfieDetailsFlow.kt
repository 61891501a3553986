/*
 * Emits the data source's selfie details result unchanged, as a single value; exceptions from the
 * call are not caught here.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import datasource.EpfoDataSource
import kyc.personal.GetSelfieDetails
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseResponse<GetSelfieDetails>>>.SelfieDetailsFlow(
    userProfileDatasource: EpfoDataSource
) {
    emit(userProfileDatasource.getSelfieDetails())
}
