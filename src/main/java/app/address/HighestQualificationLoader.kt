package app.address

import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads highest qualification master data from onboarding repo (MasterData → highestQualification).
 * Unwraps BaseResponse<MasterData> and updates mutableSecondSelection with the API list when present.
 */
class HighestQualificationLoader(
    private val viewModel: PersonalInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val typeName = "highest-qualification"
        // collect keeps running until the flow completes, so invoke suspends across every emission
        // of this request.
        viewModel.useCase.onBoardingRepo.getMasterData(typeName).collect { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    val list = apiResult.data.data?.highestQualification
                    // Only a non-null list replaces the options; an empty list still replaces
                    // them, while errors and loading states change nothing.
                    if (list != null) viewModel.mutableSecondSelection.value = list
                }
                is ApiResult.Error -> { }
                is ApiResult.Loading -> { }
            }
        }
    }
}
