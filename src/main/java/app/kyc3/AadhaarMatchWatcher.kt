/*
 * Checks typed text on the KYC screen. A match is text equal to fullNameInput, or a
 * twelve-character entry whose hash equals the stored hashAadhaarNumber. A match fetches KYC info
 * and tracks success. A twelve-character mismatch sets an error on nameLayout and tracks failure.
 */
package app.kyc3

import android.text.Editable
import com.nordavex.app.R
import com.nordavex.app.student.studentkyc.StudentKycActivity
import app.settings.TextInputUtils
import app.security.hashPassword
import app.security.isTwelveCharacters
import java.util.Locale

class AadhaarMatchWatcher(private val activity: StudentKycActivity):(Editable?)->Unit{

    override fun invoke(editable: Editable?)
    {
        // A null editable becomes the text "null" in these templates, and the isNullOrEmpty checks
        // below keep it from matching.
        val validAadhaar="$editable".isTwelveCharacters()
            if(!editable.isNullOrEmpty() && "$editable" == "${activity.viewBinding?.fullNameInput?.text}") {
                activity.fetchKycInfo()
                activity.trackKycStatus(true, "Success")
            }
            else if(!editable.isNullOrEmpty() && validAadhaar &&
                activity.hashAadhaarNumber?.isNullOrEmpty()?.not()==true && "$editable".hashPassword()==activity.hashAadhaarNumber
                ) {
                activity.fetchKycInfo()
                activity.trackKycStatus(true, "Success")
            }
            else{
                    // Input that fails isTwelveCharacters gets no error and no tracking, so
                    // partial entry stays silent.
                    if (validAadhaar) {
                        // The message is filled with dobInput's text, lowercased in the default
                        // locale.
                        activity.viewBinding?.nameLayout?.let { TextInputUtils.setError(it,String.format(activity.getString(R.string.both_kyc_id_should_match), "${activity.viewBinding?.dobInput?.text}".lowercase(
                            Locale.getDefault()))) }
                        activity.trackKycStatus(false, "Failure")
                    }
            }
        }
}
