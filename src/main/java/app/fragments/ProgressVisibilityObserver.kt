/*
 * Passes each visibility flag straight to the step-4 fragment's showProgress.
 */
package app.fragments

class ProgressVisibilityObserver(private val view: app.fragments.SalariedInfoStep4Fragment) {
    suspend operator fun invoke(isVisible: Boolean) {
        view.showProgress(isVisible)
    }
}
