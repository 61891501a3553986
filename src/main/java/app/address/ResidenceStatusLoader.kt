package app.address

import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads residence status master data from onboarding repo (MasterData → residentStatus).
 * Unwraps BaseResponse<MasterData> and updates mutableSelection with the API list when present.
 */
class ResidenceStatusLoader(
    private val viewModel: PersonalInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val typeName = "residence-status"
        // collect keeps running until the flow completes, so invoke suspends across every emission
        // of this request.
        viewModel.useCase.onBoardingRepo.getMasterData(typeName).collect { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    val list = apiResult.data.data?.residentStatus
                    // Only a non-null residentStatus list replaces mutableSelection; a null list,
                    // an error or a loading state keeps the current options.
                    if (list != null) viewModel.mutableSelection.value = list
                }
                is ApiResult.Error -> { }
                is ApiResult.Loading -> { /* no-op */
                }
            }
        }
    }
}
