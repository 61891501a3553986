/*
 * Fetches last seen timestamp data from the repository and collects each result on the main-thread
 * collector.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel

suspend fun SplashScreenViewModel.fetchLastSeenTimestamp() {
    useCase.repo.getLastSeenTimeStampData()
        .collect(SplashLastSeenTimestampFlowCollector(this))
}
