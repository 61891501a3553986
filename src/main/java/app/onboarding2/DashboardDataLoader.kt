/*
 * Collects the profile status stream and mirrors each ApiResult into the dashboard view model's
 * state fields. Every write switches to Dispatchers.Main.immediate, so state is updated on the
 * main thread, without a redispatch when already there.
 */
package app.onboarding2

import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.utils.OnBoardingSteps
import com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import validation.Profession

class DashboardDataLoader(private val model: OnBoardingDashboardViewModel) {

    suspend operator fun invoke() {
        // collect suspends until the upstream flow completes, so invoke returns only after the
        // last result has been handled.
        model.useCase.onBoardingRepo.getProfileStatusData().collect {
            when(it){
                is ApiResult.Error -> withContext(Dispatchers.Main.immediate){
                    // The error object is stored in selectedBank before a fallback flow is picked.
                    model.selectedBank.value=it.error
                    // On error, a fallback flow is picked from the profession type; no profession
                    // leaves selectedCountry unchanged.
                    when(model.useCase.getProfessionType()){
                        is Profession.Salaried-> model.selectedCountry.value=OnBoardingSteps.SALARIED_FLOW
                        is Profession.SelfEmployedCash,
                        Profession.SelfEmployed-> model.selectedCountry.value=OnBoardingSteps.BUSINESS_FLOW
                        is Profession.Student-> model.selectedCountry.value=OnBoardingSteps.STUDENT_FLOW
                        null->{}
                    }
                }
                is ApiResult.Loading -> withContext(Dispatchers.Main.immediate){
                    // Loading results only set isAddressVerified from their isLoading flag and
                    // leave selectedCountry untouched.
                    model.isAddressVerified.value=it.isLoading
                }
                is ApiResult.Success -> withContext(Dispatchers.Main.immediate){
                    // On success the nested data payload replaces whatever fallback an earlier
                    // error wrote to selectedCountry.
                    model.selectedCountry.value=it.data.data
                }
            }
        }
    }
}
