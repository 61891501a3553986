/*
 * Shows the bottom sheet's progress dialog while loading and dismisses it otherwise. Nothing
 * happens when progressDialog is null.
 */
package app.caldaro.dialog

class LoadingVisibilityObserver(
    private val dialog: EpfoOtpBottomSheet) {
    suspend operator fun invoke(isLoading: Boolean)  {

        dialog.progressDialog?.let { pd ->
            try {
                if (isLoading) {
                    // The isShowing check skips a show call on a dialog already shown.
                    if (!pd.isShowing) pd.show()
                } else {
                    pd.dismiss()
                }
            } catch (e: Exception) {
                // Show or dismiss errors are printed, not rethrown.
                e.printStackTrace()
            }
        }
    }
}
