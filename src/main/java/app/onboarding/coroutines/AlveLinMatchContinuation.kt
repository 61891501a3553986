package app.onboarding.coroutines

import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import app.model.CollegeIdType

/**
 * Continuation for the Success branch of `getAlveLinTypeMasterData()`.
 * Publishes the proof type list on `saveStatus` and, when an employment id type
 * is already selected, replaces it with the matching entry from the list.
 */
internal suspend fun alveLinMatchContinuation(
    vm: SICWorkDetailsViewModel,
    value: ApiResult.Success<List<CollegeIdType>>,
) {
    // The full list is published first, even when nothing is selected yet.
    vm.saveStatus.value = (value.data)

    // A null or empty selected id skips matching and keeps the stored selection.
    if (!vm.sicWorkDetailsState.value.employmentIdType.id.isNullOrEmpty()) {
        value.data.forEach { item ->
            if (item.id == vm.sicWorkDetailsState.value.employmentIdType.id) {
                // Every matching item triggers an update, so with duplicate ids the last match
                // wins.
                vm.setSicWorkDetails(
                    vm.sicWorkDetails.value.copy(employmentIdType = item)
                )
            }
        }
    }
}
