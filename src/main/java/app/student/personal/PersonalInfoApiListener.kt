/*
 * Handles the replies to the personal-details request made from PersonalInfoMainActivity, and each
 * reply path first dismisses the activity's personalInfoApi while the activity is not destroyed. A
 * reply counts as a success only when its "raws" object contains "success_message". On success the
 * activity's personalData is copied into analytics user attributes, the local PersonalInfoRealm
 * rows are deleted, a success dialog is shown and the section timer is ended. Error replies are
 * shown through showError, and a report of no network cancels pending requests through
 * AppController.
 */
package app.student.personal

import android.os.Handler
import com.moengage.core.model.UserGender
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.os.Looper
import android.util.Log
import com.nordavex.app.database.PersonalInfoRealm
import app.net.ApiRequestCallback
import app.resources.JsonFieldReader
import app.utils.showError
import com.nordavex.app.common.AppController
import com.nordavex.app.student.personal.PersonalInfoMainActivity
import com.tordaza.TordaZa
import org.json.JSONObject

/**
 * The two phone numbers come from the caller rather than from personalData and are used only as
 * analytics attributes on success.
 */
class PersonalInfoApiListener(
    private val activity: PersonalInfoMainActivity,
    private val whatsAppNo: String,
    private val alternativeNo: String
) : ApiRequestCallback {

    override fun getJsonResponse(response: JSONObject?) {
        if (!activity.isDestroyed) {
            activity.personalInfoApi?.dismiss()
        }
        var raws: JSONObject? = null
        try {
            // A null response becomes the string "null", which JSONObject rejects; the exception
            // is caught, raws stays null and nothing beyond the dismiss happens.
            raws = JSONObject(response.toString())
            raws = raws.getJSONObject("raws")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (raws?.has("success_message") == true) {
            // Throws if the activity has no personalData at this point, so the form data must be
            // set before the request is sent.
            val personalData = activity.personalData!!

            val permanentaddresstate = personalData.permanentstateName
            val permanentaddresspincode = personalData.permanentpincode
            MoEAnalyticsHelper.setUserAttribute(
                activity, "Permanent Address State",
                permanentaddresstate
            )
            MoEAnalyticsHelper.setUserAttribute(
                activity, "Permanent Address Pin Code",
                permanentaddresspincode
            )

            val name = personalData.firstname
            val lastname = personalData.lastname
            val dob = personalData.doB
            val mariullstatusId = personalData.maritalStatusID
            val genderId = personalData.gender
            MoEAnalyticsHelper.setUserAttribute(activity, "Date of Birth", dob)
            // Maps the status id to a label, for example "2" to "Married"; any id outside "1" to
            // "4", null included, is sent as "Others".
            MoEAnalyticsHelper.setUserAttribute(
                activity, "Marital Status",
                if (mariullstatusId == "1") {
                    "Un Married"
                } else if (mariullstatusId == "2") {
                    "Married"
                } else if (mariullstatusId == "3") {
                    "Divorced"
                } else if (mariullstatusId == "4") {
                    "Separated"
                } else {
                    "Others"
                }
            )

            MoEAnalyticsHelper.setFirstName(activity, name)
            MoEAnalyticsHelper.setLastName(activity, lastname)
            // Here "2" is sent as male and "1" as female; any other value, null included, becomes
            // OTHER.
            MoEAnalyticsHelper.setGender(
                activity,
                if (genderId == "2") {
                    UserGender.MALE
                } else if (genderId == "1") {
                    UserGender.FEMALE
                } else {
                    UserGender.OTHER
                }
            )

            MoEAnalyticsHelper.setUserAttribute(activity, "WhatsApp Contact", whatsAppNo)
            MoEAnalyticsHelper.setUserAttribute(activity, "Alternate Contact", alternativeNo)
            activity.session.dob = ""
            // Saved on the server, so the locally kept draft rows are dropped, as the other
            // sections do after a successful submit.
            activity.realm?.executeTransaction { it.delete(PersonalInfoRealm::class.java) }
            run {
                // Posting to the main looper puts the dialog work on the UI thread, whatever
                // thread delivered this callback.
                Handler(Looper.getMainLooper()).post {
                    val successDialog = PersonalDetailSuccessDialogFragment.newInstance(
                        activity.personalData?.firstname
                    ) { bundle ->
                        if (!activity.isFinishing) {
                            activity.setResult(IntentKeys.STUDENT_UPDATE_SUCCESS, bundle)
                            activity.finish()
                        }
                    }
                    // Not cancelable, so its callback is the only way out of this screen: it
                    // returns STUDENT_UPDATE_SUCCESS with the dialog's bundle and finishes the
                    // activity, unless the activity is already finishing.
                    successDialog.isCancelable = false
                    successDialog.show(
                        activity.supportFragmentManager,
                        PersonalDetailSuccessDialogFragment.TAG
                    )
                }
            }
            Log.v(
                "TordaZaEventHelper",
                "endTimer:  Student_Personal_Info_Full_Section_Timer"
            )
            // Only the success path calls endTimer; the error and offline paths do not.
            TordaZa.endTimer("Student_Personal_Info_Full_Section_Timer")
        }
    }

    override fun getErrorStatus(status: Int, errorMessage: String?) {
        // A 403 skips parsing the body entirely and passes showError no message text.
        if (status == 403) {
            if (!activity.isDestroyed) {
                activity.personalInfoApi?.dismiss()
            }
            showError(activity, status, "")
        } else {
            val reader = JsonFieldReader()
            var raws: JSONObject? = null
            if (!activity.isDestroyed) {
                activity.personalInfoApi?.dismiss()
            }
            try {
                // A body that does not parse as JSON is caught here and reported to showError as
                // "PARSING_ERROR".
                raws = JSONObject(errorMessage)
                raws = raws.getJSONObject("raws")
            } catch (e: Exception) {
                e.printStackTrace()
                showError(activity, status, "PARSING_ERROR")
            }
            if (raws != null) {
                if (raws.has("error_message")) {
                    showError(activity, status, reader.readString(raws, "error_message"))
                }
                if (raws.has("message")) {
                    showError(activity, status, reader.readString(raws, "message"))
                }
            }
        }
    }

    override fun isNetWorkAvailable(isNetWorkAvailable: Boolean) {
        // A true value does nothing; when offline, the dismiss comes first and then the pending
        // requests are cancelled through AppController.
        if (!isNetWorkAvailable) {
            if (!activity.isDestroyed) {
                activity.personalInfoApi?.dismiss()
            }
            AppController.getInstance().cancelAllRequests()
        }
    }
}
