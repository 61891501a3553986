/*
 * Handles a date picked in AlveLinFragment's joining-date dialog. It sets the child and document
 * container visibility from a 45-day cutoff and the fragment's EPFO status, shows an eligibility
 * message, writes the date into the form and sends analytics.
 */
package app.fragments

import alvelin.AlveLinFragment
import android.view.View
import app.analytics2.trackCompanyJoiningDateFilled
import app.dialog2.DatePickerDialogHelper
import app.utils.RemoteConfig
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import com.nordavex.app.R
import java.util.Calendar
import java.util.Date

// Date of joining callback of AlveLinFragment
class DateSelectionListener(
    private val fragment: AlveLinFragment
) : DatePickerDialogHelper.OnDateSelectedListener {
    override fun onDateSelected(date: Date) {
        fragment.binding.let {
            // The cutoff is 45 days before now, time of day included, and after() is strict.
            // Example: a date 60 days back fails the test, so childContainer becomes visible; a
            // date 10 days back hides it.
            val showChildContainer =
                date.after(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -45) }.time)
            it.childContainer.visibility = if (!showChildContainer) View.VISIBLE else View.GONE

            // This chain reads the visibility just set. A hidden childContainer always shows
            // docsContainer; otherwise BOTH_FLOW shows it and WAITING_FOR_DATA or DATA_EXPIRED
            // hide it.
            if (it.childContainer.visibility != View.VISIBLE) {
                it.docsContainer.visibility = View.VISIBLE
            } else if (it.childContainer.visibility == View.VISIBLE && fragment.status == EpfoStatus.BOTH_FLOW) {
                it.docsContainer.visibility = View.VISIBLE
            } else if (it.childContainer.visibility == View.VISIBLE && fragment.status == EpfoStatus.WAITING_FOR_DATA) {
                it.docsContainer.visibility = View.GONE
            } else if (it.childContainer.visibility == View.VISIBLE && fragment.status == EpfoStatus.DATA_EXPIRED) {
                it.docsContainer.visibility = View.GONE
            } else if (it.docsContainer.visibility == View.VISIBLE && (fragment.status == EpfoStatus.COMPLETED || fragment.status == EpfoStatus.PENDING || fragment.status == EpfoStatus.COMPLETE_WITH_BAA)) {
                it.docsContainer.visibility = View.GONE
            }

            // This must run after the visibility step, because the message choice depends on its
            // result.
            if (RemoteConfig.getInstance().isEpfoEnabled) {
                if (it.childContainer.visibility == View.VISIBLE) {
                    fragment.epfoAnalyticsUseCase.showMessage(
                        fragment.getString(R.string.epfo_eligible)
                    )
                } else {
                    fragment.epfoAnalyticsUseCase.showMessage(
                        fragment.getString(R.string.epfo_ineligible_doj)
                    )
                }
            }
            it.joiningDateEdit?.setText(fragment.dateFormat.format(date.time))
            fragment.calendar?.time = date
            fragment.analyticsTracker?.trackEvent("eft_empinfo2_select_doj")
            // Sent only when both the host activity and professionTypeId are non-null.
            fragment.mParent?.let { activity ->
                fragment.professionTypeId?.let { professionTypeId ->
                    activity.trackCompanyJoiningDateFilled(
                        it.joiningDateEdit?.text.toString(), professionTypeId
                    )
                }
            }
        }
    }
}
