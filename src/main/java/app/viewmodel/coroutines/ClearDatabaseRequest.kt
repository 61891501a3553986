/*
 * Wraps one suspending call that clears the database through the login view model's repository.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel

internal class ClearDatabaseRequest(
    private val viewModel: LoginViewModel
) {

    suspend fun execute() {
        viewModel.useCase.repo.clearDatabase()
    }
}
