package app.onboarding2

/**
 * Holds no state; invoking it returns at once without suspending.
 */
class SelfieProfileLoader {

    suspend operator fun invoke() {
        // Intentionally does nothing.
    }
}
