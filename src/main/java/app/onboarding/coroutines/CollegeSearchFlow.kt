/*
 * Waits 500 ms, then collects the use case's fetchStatusList results for the query, tagged
 * "college", into CollegeSearchCollector.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel
import kotlinx.coroutines.delay

class CollegeSearchFlow(
    private val viewModel: CollegeDetailsViewModel,
    private val query: String
) {
    /**
     * If the caller is cancelled during the pause, no request is made.
     */
    suspend fun execute() {
        // short pause before the search request
        delay(500)
        viewModel.useCase.fetchStatusList(query, "college")
            .collect(CollegeSearchCollector(viewModel))
    }
}
