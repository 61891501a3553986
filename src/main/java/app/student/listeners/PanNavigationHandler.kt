/*
 * Handles the response that follows a completed PAN step. On success with a success message, it
 * ends the PAN timer, keeps the profile details on the activity and marks the saved continue
 * state's pan_status as "100". It then opens the screen named by the response's _continue value.
 * On error it hides the loader, logs the message unless the code is 403, and shows the error.
 */
package app.student.listeners

import android.content.Intent
import app.analytics2.logMessage
import android.util.Log
import model.ResponseEnvelope
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.student.activity.PanInfoActivity
import com.nordavex.app.student.activity.TakeASelfyActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.nordavex.app.student.studentkyc.StudentKycActivity
import app.utils.showError
import com.tordaza.TordaZa

class PanNavigationHandler(private val activity: PanInfoActivity) :
    (Resource<ResponseEnvelope>) -> Unit {

    override fun invoke(result: Resource<ResponseEnvelope>) {
        when (result.status) {

            ResultState.SUCCESS -> {
                PanInfoActivity.hideLoader(activity)

                result.data?.raws?.successMessage?.let {

                    Log.v("TordaZaEventHelper", "endTimer:  " + "Student_Pan_Timer")
                    TordaZa.endTimer("Student_Pan_Timer")

                    activity.profileDetails = result.data

                    val navigation = activity.loginSharedPreference.getContinue()

                    // If getContinue returns null, no status is set and that same null is passed
                    // back to setContinue.
                    navigation?.pan_status = "100"
                    activity.loginSharedPreference.setContinue(navigation)

                    // This return leaves invoke entirely. The pan_status change is already saved,
                    // but there is no navigation and the activity is not finished.
                    val nextStep = result.data?.raws?.data?.dataset?._continue ?: return

                    // Matching ignores case, so "KYC" or "Kyc" opens StudentKycActivity; any value
                    // that is not listed finishes this activity.
                    when {
                        nextStep.equals("kyc", true) -> {
                            val intent = Intent(activity, StudentKycActivity::class.java)
                                .putExtra("parseProfileDetailsData", activity.profileDetails)
                            if (activity.fromAadhaar) {
                                intent.putExtra("fromPanForAadhaar", "Yes")
                            }
                            activity.startActivity(intent)
                            // The kyc branch starts and finishes the activity itself so that it
                            // can attach the profile extras; the other branches go through
                            // navigateTo.
                            activity.finish()
                        }

                        nextStep.equals("pan", true) ->
                            activity.navigateTo(PanInfoActivity::class.java)

                        nextStep.equals("selfi", true) ->
                            activity.navigateTo(TakeASelfyActivity::class.java)

                        nextStep.equals("stud_info", true) ->
                            activity.navigateTo(StudentsInfoActivity::class.java)

                        else -> activity.finish()
                    }
                }
            }

            ResultState.LOADING ->
                PanInfoActivity.showLoader(activity)

            ResultState.ERROR -> {
                PanInfoActivity.hideLoader(activity)

                if (result.errorCode != 403) {
                    result.data?.raws?.errorMessage?.let {
                        logMessage("Student_Pan_Screen", it)
                    }
                }

                showError(activity, result.errorCode, result.data?.raws?.errorMessage)
            }

            else -> {}
        }
    }
}
