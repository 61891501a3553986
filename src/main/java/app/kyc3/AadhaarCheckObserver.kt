/*
 * Handles the result of a PAN-availability check on the student KYC screen. Loading shows the
 * activity's popup. Success hides it and, when the returned flag is present, selects Aadhaar KYC,
 * adding a confirmation dialog or a PAN reminder toast. An error hides it and either shows a 403
 * error or toasts the server message and closes the activity.
 */
package app.kyc3

import android.util.Log
import android.widget.Toast
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.AadhaarConfirmationDialog
import app.kyc.model2.CheckPanAvailableResponse
import app.utils.showError
import app.utils.showToast
import com.nordavex.app.student.studentkyc.StudentKycActivity

class AadhaarCheckObserver(private val activity: StudentKycActivity):(Resource<CheckPanAvailableResponse?>?)->Unit{

    override fun invoke(responseBody: Resource<CheckPanAvailableResponse?>?)
    {
        // A null resource throws here, so only a non-null resource's status picks the branch.
        when (responseBody!!.status) {
            ResultState.SUCCESS -> {

                activity.loadingPopupDismiss()
                // If any link of this chain is null, success does nothing beyond dismissing the
                // popup.
                responseBody.data?.raws?.data?.dataSet?.isPanCardAvailable?.let { isPanCardAvailable ->
                    if (isPanCardAvailable.equals("Y", ignoreCase = true)) {
                        activity.selectKycType("Aadhaar")
                        activity.run {
                            // The dialog appears only while the disclaimer is unshown and KYC data
                            // has loaded. A null loginSharedPreference throws.
                            if (!activity.loginSharedPreference!!.isDisclaimerShown && activity.isKycDataLoaded){
                                val aadhaarConfirmationDialog = AadhaarConfirmationDialog()
                                val fragmentManager =activity.supportFragmentManager
                                // An exception from show is only logged, so selectAadhaarKyc below
                                // still runs.
                                try {
                                    aadhaarConfirmationDialog.show(fragmentManager, AadhaarConfirmationDialog::class.java.simpleName)
                                }
                                catch (ex:Exception){
                                    Log.e(AadhaarConfirmationDialog::class.java.simpleName,ex.message)
                                }

                            }

                        }
                        activity. selectAadhaarKyc()

                    } else {
                        // Any flag other than Y or y comes here. Both branches end in
                        // selectAadhaarKyc, and this one shows the toast first.
                        Toast.makeText(activity, "Please update Pan Card", Toast.LENGTH_SHORT).show()
                        activity. selectAadhaarKyc()
                    }
                }
            }
            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
                // Only a 403 keeps the activity open. Every other error finishes it, with a toast
                // only when the body carries a message.
                if (responseBody.errorCode !=null && responseBody.errorCode==403){
                    showError(activity, responseBody.errorCode, "")
                }
                else {
                    if (responseBody.data?.raws?.error_message != null) {
                        showToast(activity, responseBody.data?.raws?.error_message!!)
                    }
                    activity.finish()

                }

            }
            ResultState.LOADING -> {
                activity.loadingPopupShow()
            }
        }
    }
}
