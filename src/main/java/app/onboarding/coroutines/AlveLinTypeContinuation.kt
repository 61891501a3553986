package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel

/**
 * Continuation for `SICWorkDetailsViewModel.getAlveLinTypeMasterData()`.
 * Collects the employment-proof-type master data and surfaces the success side
 * effects on the view-model.
 */
internal suspend fun alveLinTypeContinuation(vm: SICWorkDetailsViewModel) {
    // The literal key selects the master-data category, and AlveLinTypeCollector handles
    // the results.
    vm.useCase.fetchProfileData("employment-proof-type")
        .collect(AlveLinTypeCollector(vm))
}
