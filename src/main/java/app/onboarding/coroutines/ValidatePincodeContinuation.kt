/*
 * Validates a pincode by collecting the use case's category flow for it with
 * ValidatePincodeCollector.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel

/**
 * Continuation body for `SIBWorkDetailsViewModel.validatePincode(pincode)`.
 */
internal suspend fun validatePincodeContinuation(
    vm: SIBWorkDetailsViewModel,
    pincode: String,
) {
    val flow = vm.useCase.fetchCategories(pincode)
    // collect suspends the caller until the flow completes.
    flow.collect(ValidatePincodeCollector(vm))
}
