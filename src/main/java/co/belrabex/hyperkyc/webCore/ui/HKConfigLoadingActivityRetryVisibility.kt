/*
 * Function applied to a View: sets it VISIBLE when show is true, otherwise GONE, so it takes no
 * layout space.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.view.View

private class HKConfigLoadingActivityRetryVisibility(
    private val show: Boolean
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
