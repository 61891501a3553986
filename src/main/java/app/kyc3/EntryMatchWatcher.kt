/*
 * Watches an edit field, and when its non-empty text equals panInput's text, it fetches KYC info
 * and records a successful KYC status.
 */
package app.kyc3

import android.text.Editable
import com.nordavex.app.student.studentkyc.StudentKycActivity

class EntryMatchWatcher(private val activity: StudentKycActivity) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        if (!editable.isNullOrEmpty() && editable.toString() == activity.viewBinding?.panInput?.text.toString()) {
            activity.fetchKycInfo()
            activity.trackKycStatus(true, "Success")
        }
    }

}
