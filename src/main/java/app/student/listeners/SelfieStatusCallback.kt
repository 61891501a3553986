/*
 * Handles the selfie status response for TakeASelfyActivity by reading the returned JSON through
 * org.json. On success the screen advances only when a success message is present. On error, a 403
 * shows an error at once, while other errors with data record failure analytics and show the
 * server's message. Loading shows the progress indicator.
 */
package app.student.listeners

import app.analytics2.trackSelfieUploaded
import app.analytics2.logSelfiePhoto
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.util.Log
import com.nordavex.app.student.activity.TakeASelfyActivity
import com.tordaza.TordaZa
import com.google.gson.JsonObject
import org.json.JSONObject
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError

class SelfieStatusCallback(private val context: TakeASelfyActivity) :
    Function1<Resource<JsonObject>?, Unit> {
    override fun invoke(resource: Resource<JsonObject>?) {
        // A null resource is ignored, leaving the progress indicator as it was.
        if (resource == null) return
        when (resource.status) {
            //Api execution success case.
            ResultState.SUCCESS -> {
                context.hideProgress()
                if (resource.data != null) {
                    try {
                        // The Gson JsonObject is re-parsed from its string form so org.json can
                        // check the nested "raws" object.
                        val objRaw = JSONObject(resource.data.toString())
                        // The timer ends and the screen advances only when raws.success_message
                        // exists; any other successful body just hides progress.
                        if (objRaw.has("raws")) {
                            val objRaws = objRaw.getJSONObject("raws")
                            if (objRaws.has("success_message")) {
                                Log.v("TordaZaEventHelper", "endTimer:  Student_Selfie_Timer")
                                TordaZa.endTimer("Student_Selfie_Timer")
                                context.goToNext()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }

            //Api execution error case.
            ResultState.ERROR -> {
                context.hideProgress()
                // 403 shows an error with an empty message and skips analytics; any other error
                // without data only hides progress.
                if (resource.errorCode == 403) {
                    showError(
                        context,
                        resource.errorCode,
                        ""
                    )
                } else if(resource.data!= null){
                    val idSelfie = context.analyticsId
                    if (idSelfie != null) {
                        context.trackSelfieUploaded(false, idSelfie)
                        logSelfiePhoto(idSelfie,"Failure")
                    }
                    MoEAnalyticsHelper.setUserAttribute(context,"Selfie Image", "Not Available")

                    try {
                        // Stays empty unless error_message holds a real value, and it is shown
                        // even when empty.
                        var errorMsg = ""
                        val objRaw = JSONObject(resource.data.toString())
                        if (objRaw.has("raws")) {
                            val objRaws = objRaw.getJSONObject("raws")
                            if (objRaws.has("error_message")) {
                                try {
                                    // org.json returns JSONObject.NULL for a JSON null, and that
                                    // object equals null, so this filters out both empty strings
                                    // and JSON nulls.
                                    if (!objRaws["error_message"]
                                            .equals("") && objRaws["error_message"] != null && !objRaws["error_message"].equals(
                                            null
                                        )
                                    ) errorMsg =
                                        objRaws["error_message"].toString()
                                } catch (e: java.lang.Exception) {
                                }
                                // Shown only when raws.error_message exists; a body lacking it
                                // produces no message.
                                showError(
                                    context,
                                    resource.errorCode,
                                    errorMsg
                                )
                                Log.v(
                                    "TordaZaEventHelper",
                                    "logMessage: Student_Selfie_Screen:$errorMsg"
                                )
                                TordaZa.logMessage("Student_Selfie_Screen : $errorMsg")
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Malformed error JSON is printed and otherwise ignored, so no error
                        // message reaches the user.
                        e.printStackTrace()
                    }
                }
            }

            //Progress loading case.
            ResultState.LOADING -> {
                context.showProgress()
            }
        }
    }

}
