/*
 * Emits a section type to the dashboard's event channel unless the first matching section detail
 * is APPROVED; a given name takes precedence over the state's nextSection.
 */
package app.onboarding2

import app.profile.OnBoardingProfileStatusData
import com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel

class NextSectionNavigator(private val name: String?, private val model: OnBoardingDashboardViewModel) {

    suspend operator fun invoke() {
        val sectionType = name ?: (model.selectedCountryState.value as? OnBoardingProfileStatusData)?.nextSection
        try {
            // A null status, from missing state or details, still emits; no matching section makes
            // get(0) throw, and the catch emits as well.
            val status = (model.selectedCountryState.value as? OnBoardingProfileStatusData)?.sectionDetails?.filter { it.sectionType == sectionType }?.get(0)?.status
            if (status != "APPROVED")
                model.eventChannel.emit(sectionType)
        }catch (ex: Exception) {
            model.eventChannel.emit(sectionType)
        }
    }
}
