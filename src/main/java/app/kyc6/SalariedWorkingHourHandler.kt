/*
 * Handles the result of the dashboard's call button request: loading shows a popup, and success
 * and error hide it. On success the call button is refreshed first. Then one of three things
 * happens: a closed-hours popup is shown, a countdown is started, or the message and button text
 * are set. Finally a click event is tracked. Errors go to the dashboard's error display.
 */
package app.kyc6

import app.analytics2.trackJalteVioClicked
import app.jaltevio.JalteVioResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.DateFormats
import app.utils.showError
import com.nordavex.app.salaried.ui.RalriBexDashboard
import popup.PopupHelper

class SalariedWorkingHourHandler(private val dashboard: RalriBexDashboard) :
    Function1<Resource<JalteVioResponse>, Unit> {
    override fun invoke(it: Resource<JalteVioResponse>) {

        when (it.status) {
            ResultState.LOADING -> {
                dashboard.loadingPopupShow()
            }

            ResultState.SUCCESS -> {
                dashboard.loadingPopupDismiss()
                // Both the response and its inner data must be non-null for anything below to run.
                it.data?.let { data ->
                    data.data?.let { datum ->
                        dashboard.updateCallButton(datum)
                        //If not working hour , show popup
                        if (!datum.isWorkingHour) {
                            dashboard.binding!!.layoutSalariedJalteVio.jalteVioMessage.text =
                                datum.message
                            PopupHelper.showPopup(
                                dashboard, datum.popupHeader,
                                datum.popupMessage,
                                datum.popupButtonText
                            )
                        } else {
                            //If working hours, start countDown
                            if ((datum.remainingTime?.toLongOrNull() ?: 0L) > 0) {
                                // Reached only when remainingTime parses to a positive number, so
                                // the toLong below cannot fail; for example "45" starts a
                                // countdown of 45.
                                datum.remainingTime?.let { remainingTime ->
                                    dashboard.startCountDown(
                                        remainingTime.toLong(),
                                        datum.message.orEmpty()
                                    )
                                }
                            } else {
                                // A zero, negative or non-numeric remaining time, such as "0" or
                                // "abc", lands here instead of starting a countdown.
                                dashboard.binding!!.layoutSalariedJalteVio.jalteVioMessage.text =
                                    datum.message
                                dashboard.binding!!.layoutSalariedJalteVio.jalteVioButton.text =
                                    datum.buttonText
                            }
                        }
                        // The click is tracked only when the session has a profession type id,
                        // with the current time formatted by DateFormats.formatHour.
                        dashboard.userSession?.loginData?.fkProfessionTypeId?.let { emiType ->
                            trackJalteVioClicked(
                                DateFormats.formatHour(System.currentTimeMillis().toString()),
                                datum.isWorkingHour,
                                datum.dayOfWeek,
                                datum.isHoliday,
                                datum.totalRequestCount,
                                emiType,
                                dashboard
                            )
                        }

                    }
                }
            }

            ResultState.ERROR -> {
                dashboard.loadingPopupDismiss()
                dashboard.showError(it.errorCode, it.data?.message)
            }
        }
    }
}
