/*
 * Delegates a personal info update to the repository's userProfileDatasource and emits that
 * ApiResult unchanged as the single value. No status check or exception mapping happens here.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import kyc.personal.PersonalInfoDto
import kotlinx.coroutines.flow.FlowCollector

internal class UpdatePersonalInfoContinuation(
    val repo: OnBoardingRepoImpl,
    val request: PersonalInfoDto
) : suspend (FlowCollector<ApiResult<BaseResponse<Any>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResult<BaseResponse<Any>>>) {
        collector.emit(repo.userProfileDatasource.updatePersonalInfo(request))
    }

}
