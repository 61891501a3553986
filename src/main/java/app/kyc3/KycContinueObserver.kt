/*
 * Observes the result of a profile-details request on behalf of StudentKycActivity. While the
 * request is loading, it shows the activity's loading popup; every success or error dismisses that
 * popup. A success that carries a successMessage ends the "Student_KYC_Veri_Timer" timer and
 * stores the response on the activity. It also sets the saved continue record's kyc to "100" and
 * then routes on the dataset's _continue key. An error may log the failure message, and it always
 * passes the error code and message to showError.
 */
package app.kyc3

import android.util.Log
import com.nordavex.app.student.activity.TakeASelfyActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.nordavex.app.student.studentkyc.StudentKycActivity
import com.tordaza.TordaZa
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import model.ResponseEnvelope

/**
 * It implements the function type directly, so an instance can be passed wherever a lambda taking
 * a Resource is expected.
 */
class KycContinueObserver(private val activity: StudentKycActivity) :
    (Resource<out ResponseEnvelope>) -> Unit {

    override fun invoke(resource: Resource<out ResponseEnvelope>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.loadingPopupDismiss()
                val successMessage = resource.data?.raws?.successMessage
                // If successMessage is null, a success only dismisses the popup: nothing is stored
                // and there is no navigation.
                successMessage?.let {
                    Log.v("TordaZaEventHelper", "endTimer:  " + "Student_KYC_Veri_Timer")
                    TordaZa.endTimer("Student_KYC_Veri_Timer")
                    activity.profileDetailsData = resource.data

                    // This is a read-modify-write: the record is changed and then assigned back
                    // through the property. If the stored value is null, kyc is not set and null
                    // is written back.
                    val temp = activity.loginSharedPreference.`continue`
                    temp?.kyc = "100"
                    activity.loginSharedPreference.`continue` = temp

                    val response = resource.data?.raws?.data?.dataset?._continue
                    response?.let { key ->

                        when {
                            key.equals("selfi", ignoreCase = true) -> {
                                activity.navigateTo(true,TakeASelfyActivity::class.java)
                            }
                            key.equals("stud_info", ignoreCase = true) -> {
                                activity.navigateTo(false, StudentsInfoActivity::class.java)
                            }
                            else -> activity.finish()
                        }
                    }
                }
            }

            ResultState.LOADING -> {
                activity.loadingPopupShow()
            }

            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
                // A 403 skips only the event log; showError below still runs for every error.
                if (resource.errorCode != 403) {
                    resource.data?.let { data ->
                        val failureMessage = data.raws?.errorMessage
                        failureMessage?.let {
                            activity.logKycEvent(it)
                        }
                    }
                }

                showError(
                    activity,
                    resource.errorCode,
                    resource.data?.raws?.errorMessage
                )
            }

            else -> {}
        }
    }
}
