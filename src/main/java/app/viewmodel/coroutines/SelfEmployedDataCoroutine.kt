/*
 * Fetches self-employed data for a profession id and an optional cashmode, passing each result
 * from the repository flow to emitSelfEmployedResult on the main dispatcher.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    internal suspend fun SelfEmployedInfoViewModel.getSelfEmployedData(
        professionId: Int,
        cashmode: Int?
    ) {
        // cashmode is passed through unchanged, including null.
        useCase.repo.getSelfEmployedData(professionId, cashmode).collect {result ->
            withContext(Dispatchers.Main.immediate) {
                emitSelfEmployedResult(result)
            }
        }
    }
