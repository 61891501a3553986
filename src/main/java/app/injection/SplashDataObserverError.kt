package app.injection

import com.nordavex.core.network.exception_handler.ApiFailureException

class SplashDataObserverError {
    suspend operator fun invoke(apiFailure: ApiFailureException) {
        // No action is taken for a failed result.
    }
}
