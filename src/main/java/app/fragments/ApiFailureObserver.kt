/*
 * Shows an API failure's code and message as a fragment error on the given
 * SalariedInfoStep4Fragment, except for code 400.
 */
package app.fragments

class ApiFailureObserver(private val view: app.fragments.SalariedInfoStep4Fragment) {
    suspend operator fun invoke(throwable: com.nordavex.core.network.exception_handler.ApiFailureException) {
        with(throwable) {
            // 400 responses are not reported here
            if (code != 400) {
                app.utils.showFragmentError(view, code, message)
            }
        }
    }
}
