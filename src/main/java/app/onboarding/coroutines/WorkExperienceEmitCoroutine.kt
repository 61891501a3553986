/*
 * Stores a successful document list in the view model. If a work experience id is already set,
 * each entry with that id replaces the stored work experience, so the last match wins. A result
 * that is not Success makes the cast throw.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import app.model.CollegeIdType

class WorkExperienceEmitCoroutine(private val model: SICWorkDetailsViewModel, private val result: ApiResult<List<CollegeIdType>>) {

    fun emit() {
        model.documentStatus.value = (result as ApiResult.Success<List<CollegeIdType>>).data
        if (!model.sicWorkDetailsState.value.workExperience.id.isNullOrEmpty()) {
            for (document in (result as ApiResult.Success<List<CollegeIdType>>).data) if (document.id == model.sicWorkDetailsState.value.workExperience.id) {
                model.setSicWorkDetails(model.sicWorkDetails.value.copy(workExperience = document))
            }
        }
    }
}
