/*
 * Handles dialog button clicks for several screens, selected by kind. Kinds 0, 2 and 3 close the
 * dialog and may set a flag, and kind 1 calls a supplied function. Kind 4 sends a delete request
 * for the document at the fragment's pending index. Any other kind passes the click to
 * UEConsentActivity.a.
 */
package app.dialog

import android.content.DialogInterface
import app.salaried.employment.SalariedBankStatementFragment
import app.credit.KycSaveCallback
import app.credit.StudentCreditOtherDocumentFragment
import app.net.ApiRequest
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import com.tordaza.ui.UEConsentActivity
import document.model.DocumentItem
import app.util.ImageCaptureUtils
import app.fragment.BusinessInformationFragment
import java.util.Objects
import java.util.TimeZone

class MultiActionClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                Objects.requireNonNull(target as BusinessInformationFragment)
                di!!.dismiss()
            }
            1 -> (target as (() -> Unit)?)?.invoke()
            2 -> {
                val fragment = target as SalariedBankStatementFragment
                di!!.dismiss()
                fragment.isEditable = true
            }
            3 -> {
                val activity = target as SalariedEmpAddBankAccountActivity
                di!!.dismiss()
                activity.enabled = true
            }
            4 -> {
                val fragment = target as StudentCreditOtherDocumentFragment
                // pendingIndex chooses which entry of the loaded document dataset is deleted. An
                // index outside that dataset throws before any request is built.
                val position = fragment.pendingIndex
                // A null or destroyed host activity makes this block throw or skip. The exception
                // is only printed, and the delete request still goes ahead.
                try {
                    if (!fragment.activity!!.isDestroyed) {
                        fragment.loadingDialog?.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val map = HashMap<String, String>()
                // Missing login values become empty strings rather than null, so the map always
                // holds both keys.
                val passkey = fragment.sessionManager.loginData.passkey.orEmpty()
                val userId = fragment.sessionManager.loginData.userId.orEmpty()
                val documentId = (fragment.documentResponse.raws.data.dataset[position] as DocumentItem).id
                val recordId = fragment.salaryStatusId
                map["user_id"] = userId
                map["pass_key"] = passkey
                // The JSON body is built from map together with the record id under "id" and the
                // document id under "doccuments_id".
                val jsonObject = ImageCaptureUtils.putTwoAndCreate(map, "id", recordId, "doccuments_id", documentId).build(map)
                val url = Constant.BASE_URL + "creditsalary/deleteEducationDoccuments"
                val activity = fragment.hostActivity
                // KycSaveCallback is built from the same fragment and passed to the request as its
                // callback.
                val callback = KycSaveCallback(fragment)
                TimeZone.getDefault().id
                // Creating the request sends the delete call
                ApiRequest(activity, url, callback, map, jsonObject)
            }
            else -> UEConsentActivity.a(target as UEConsentActivity, di, i)
        }
    }
}
