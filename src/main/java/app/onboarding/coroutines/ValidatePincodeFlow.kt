/*
 * Validates a pincode for SICWorkDetailsViewModel by collecting the use case's fetchCategories
 * flow into a ValidatePincodeCollector.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel

class ValidatePincodeFlow(
    private val viewModel: SICWorkDetailsViewModel,
    private val pincode: String
) {
    suspend fun execute() {
        viewModel.useCase.fetchCategories(pincode)
            .collect(ValidatePincodeCollector(viewModel))
    }
}
