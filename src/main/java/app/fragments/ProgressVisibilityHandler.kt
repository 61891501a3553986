/*
 * Passes a progress-visibility flag straight to the bank-statement fragment's showProgress.
 */
package app.fragments

class ProgressVisibilityHandler(private val fragment: SalariedBankStatementFragment) {

    operator fun invoke(showing: Boolean) {
        fragment.showProgress(showing)
    }
}
