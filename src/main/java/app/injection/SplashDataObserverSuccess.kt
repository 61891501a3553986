package app.injection

import app.model3.LastSeenResponse

/**
 * The operator invoke lets an instance be called like a function.
 */
class SplashDataObserverSuccess {
    suspend operator fun invoke(appDetails: LastSeenResponse) {
        // No action is taken for a successful result.
    }
}
