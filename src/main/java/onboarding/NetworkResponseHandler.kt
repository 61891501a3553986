/*
 * Answers a network request made for PreferredLanguageSheet. It closes the sheet's loading popup,
 * and when a success body holds a raws object it calls the sheet's delegate to move on. Errors are
 * read from raws.status.error_message and shown through showFragmentError on the sheet. A lost
 * connection closes the popup and cancels queued requests through AppController.
 */
package onboarding

import app.net.ApiRequestCallback
import app.utils.showFragmentError
import com.nordavex.app.common.AppController
import org.json.JSONObject

class NetworkResponseHandler(private val languageSheet: PreferredLanguageSheet) : ApiRequestCallback {
    override fun getJsonResponse(json: JSONObject) {

        //dismiss the dialog manually
        if (languageSheet.loadingDialog != null) {
            languageSheet.loadingDialog!!.dismiss()
        }

        try {
            // getJSONObject throws rather than returning null when raws is missing. A body without
            // raws therefore lands in the catch, and the delegate is called only when raws exists.
            val loopObject = JSONObject(json.toString())
            if (loopObject.getJSONObject("raws") != null) {
                languageSheet.delegate.onNextClicked()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getErrorStatus(statusCode: Int, json: String) {
        var errorMessage = ""
        // A 403 goes straight to showFragmentError with an empty message and skips the body
        // parsing below.
        if (statusCode == 403) {
            showFragmentError(languageSheet, statusCode, errorMessage)
        } else {
            //dismiss the dialog
            if (languageSheet.loadingDialog != null) {
                languageSheet.loadingDialog!!.dismiss()
            }

            var status: JSONObject? = null
            try {
                // A body that is not JSON, or that lacks raws or status, throws here. The catch
                // shows PARSING_ERROR and status stays null, so nothing more is shown.
                status = JSONObject(json).getJSONObject("raws")?.getJSONObject("status")
            } catch (e: Exception) {
                e.printStackTrace()
                showFragmentError(
                    languageSheet,
                    statusCode,
                    "PARSING_ERROR"
                )
            }

            if (status != null) {
                if (status.has("error_message")) {
                    try {
                        // Only a non-empty, non-null message replaces the empty default. Once the
                        // key exists the error is shown either way, so an empty message still
                        // produces an error with empty text.
                        if (!status["error_message"].equals("") && status["error_message"] != null && !status["error_message"].equals(
                                null
                            )
                        ) errorMessage =
                            status["error_message"].toString()
                    } catch (e: Exception) {
                    }
                    showFragmentError(
                        languageSheet,
                        statusCode,
                        errorMessage
                    )
                }
            }
        }
    }

    override fun isNetWorkAvailable(isNetwork: Boolean) {
        if (!isNetwork) {
            //dismiss the dialog
            if (languageSheet.loadingDialog != null) languageSheet.loadingDialog!!.dismiss()
            AppController.getInstance().cancelAllRequests()
        }
    }

}
