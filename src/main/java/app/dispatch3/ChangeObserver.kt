/*
 * Reacts to a Resource emitted for a StudentIdFragment according to its status, and the kind value
 * does not change this because the when has only an else branch. On SUCCESS it hides progress,
 * turns the data into a KycResponse with the fragment's gson, stores it on the fragment and posts
 * a FrontBackImageLoader to the main thread. On ERROR it hides progress and then either logs out
 * for code 403 or reads raws.error_message from the data and posts an InAppRunnable. On LOADING it
 * shows the progress dialog. A null value does nothing.
 */
package app.dispatch3

import android.os.Handler
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.os.Looper
import androidx.lifecycle.Observer
import org.json.JSONObject
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LogoutHelper
import app.jaltevio.KycResponse
import app.student.form.FrontBackImageLoader
import app.student.form.StudentIdFragment
import app.inapp.messaging.InAppRunnable
import com.google.gson.JsonObject

/**
 * kind picks the branch and the types of owner and value. Every kind treats owner as a
 * StudentIdFragment.
 */
class ChangeObserver(
    val owner: Any?,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            else -> {
                val fragment = owner as StudentIdFragment
                val resourceHolder = value as Resource<*>?
                if (resourceHolder != null) {
                    val status = resourceHolder.status
                    if (status == ResultState.SUCCESS) {
                        fragment.hideProgress()
                        val jsonObj = resourceHolder.data
                        if (jsonObj != null) {
                            try {
                                // A parse failure is printed and swallowed, and the image loader
                                // is then not posted.
                                // The data is the typed FetchUserKycDetailsResponse: written out as the JSON it came as.
                                val jsonObj = fragment.gson!!.toJsonTree(jsonObj)
                                // The data is converted to a JSON tree and back to a string before
                                // it is parsed as KycResponse. A null fragment.gson or data that
                                // is not a JSON object throws inside the try, and the catch at 51
                                // handles it.
                                fragment.kycResponse = fragment.gson!!.fromJson(
                                    (jsonObj as JsonObject).toString(),
                                    KycResponse::class.java,
                                )
                                // kycResponse is stored before the post, so the loader is built
                                // with the freshly parsed value. The loader runs on a later
                                // main-loop turn, after onChanged returns.
                                val handler = Handler(Looper.getMainLooper())
                                handler.post(
                                    FrontBackImageLoader(fragment, fragment.kycResponse),
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (status == ResultState.ERROR) {
                        fragment.hideProgress()
                        // The message stays empty unless raws.error_message passes the check at
                        // 73.
                        var errorMessage = ""
                        val errorCode = resourceHolder.errorCode
                        // A 403 code logs out and skips the parsing of the data entirely, even
                        // when data is present.
                        if (errorCode != null && errorCode == 403) {
                            val logoutHelper = LogoutHelper()
                            logoutHelper.logout(fragment.activity, "Session Out please login again")
                        } else if (resourceHolder.data != null) {
                            val errorActivity = fragment.activity
                            if (errorActivity != null) {
                                // This user attribute is set only while the fragment is attached
                                // to an activity.
                                MoEAnalyticsHelper.setUserAttribute(errorActivity, "Student ID", "Not Approved")
                            }
                            try {
                                // The data must be a Gson JsonObject. Any other type throws
                                // ClassCastException, which is printed at 86.
                                val jSonObj = JSONObject((resourceHolder.data as JsonObject).toString())
                                if (jSonObj.has("raws")) {
                                    val raws = jSonObj.getJSONObject("raws")
                                    if (raws.has("error_message")) {
                                        try {
                                            // With org.json, a JSON null is held as
                                            // JSONObject.NULL, whose equals(null) is true, so both
                                            // an empty string and a JSON null leave errorMessage
                                            // empty.
                                            if (!raws.get("error_message").equals("") &&
                                                raws.get("error_message") != null &&
                                                !raws.get("error_message").equals(null)
                                            ) {
                                                errorMessage = raws.get("error_message").toString()
                                            }
                                        } catch (ignored: Exception) {
                                            // ignored
                                        }
                                        // This is posted whenever raws has an error_message key,
                                        // even if errorMessage stayed empty. For example,
                                        // {"raws":{"error_message":null}} posts an empty message.
                                        Handler(Looper.getMainLooper()).post(InAppRunnable(fragment, errorMessage, 12))
                                    }
                                }
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    } else if (status == ResultState.LOADING) {
                        // LOADING shows the dialog only if it is not already showing. A missing
                        // dialog is ignored.
                        val dialog = fragment.progressDialog
                        if (dialog != null && !dialog.isShowing) {
                            dialog.show()
                        }
                    }
                }
                return
            }
        }
    }
}
