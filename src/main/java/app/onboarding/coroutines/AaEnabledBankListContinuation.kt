package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel

/**
 * Continuation for `SICWorkDetailsViewModel.getAAEnabledBankList()`. Collects the
 * Account-Aggregator-enabled bank list and seeds `vm.options`.
 */
internal suspend fun aaEnabledBankListContinuation(vm: SICWorkDetailsViewModel) {
    // Loading and Error leave vm.options unchanged, so only a Success replaces it.
    vm.useCase.onBoardingRepo.getAAEnabledBankList().collect(AaEnabledBankListCollector(vm))
}
