/*
 * Shows or hides the activity's progress dialog as a flow emits true or false. If the activity has
 * no dialog, nothing happens.
 */
package app.createticket.di

import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressDialogToggler(
    private val activity: CreateTicketActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val dialog = activity.uiHelper
        if (dialog != null) {
            try {
                // Repeated true values do not show the dialog again, while every false calls
                // dismiss. Exceptions from either call are printed and not rethrown.
                if (value && !dialog.isShowing) {
                    dialog.show()
                } else if (!value) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
