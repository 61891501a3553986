/*
 * Receives the salaried basic info API result for SalariedBasicInfoActivity and turns it into
 * screen state. Both paths first dismiss the loading popup unless the activity is destroyed. On
 * success it maps the returned gender code into the activity's user info and installs a pager
 * adapter built from the returned data. On error, code 400 installs a pager with no data, 403
 * shows an error, and other codes change nothing further.
 */
package com.nordavex.app.salaried.kyc

import app.analytics2.CommonUtils
import com.nordavex.app.salaried.kyc.entities.SalariedBasicInfo
import app.dialog2.LoadingPopup
import app.net.ApiClient
import app.utils.showError

class SalariedBasicInfoCallback(
    private val activity: SalariedBasicInfoActivity,
    private val loader: LoadingPopup
) :
    ApiClient.ResultListener<SalariedBasicInfo> {

    override fun onSuccess(result: SalariedBasicInfo?) {

        // A null result leaves data null.
        val response = result as SalariedBasicInfo?

        if (!activity.isDestroyed) {
            loader.dismiss()
        }
        val data = response?.salariedData

        // Gender codes map M to "2", F to "1" and O to an empty string. Kotlin's equals on a null
        // String? returns false, so a null result or any other code leaves the stored gender as it
        // was.
        if (data?.userGender.equals("M"))
            activity.getUserInfo().gender = "2"

        if (data?.userGender.equals("F"))
            activity.getUserInfo().gender = "1"

        if (data?.userGender.equals("O"))
            activity.getUserInfo().gender = ""

        activity.binding?.pager?.adapter =
            activity.supportFragmentManager.let { SalariedBasicInfoActivity.PagerAdapter(it, data) }
    }

    override fun onError(msg: String?, code: Int) {

        if (!activity.isDestroyed) {
            loader.dismiss()
        }

        // Logs the error message under this screen's event tag
        msg?.let {
            listOf(
                CommonUtils.logAndStartBuilder(
                    "Salaried_Basic_User_Info_Screen", "tag", it, "event", "logMessage: ",
                    "Salaried_Basic_User_Info_Screen", ":", it, "TordaZaEventHelper",
                    "Salaried_Basic_User_Info_Screen"
                ),
                " : ",
                it
            ).joinToString("")
        }

        // Only 400 and 403 are handled here; any other code ends after the loader is dismissed.
        when (code) {

            400 -> {
                activity.binding?.pager?.adapter = activity.supportFragmentManager.let {
                    SalariedBasicInfoActivity.PagerAdapter(
                        it,
                        null
                    )
                }
            }

            403 -> {
                activity.showError(code, null)
            }
        }
    }
}
