package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nordavex.app.R

/**
 * Asked when the user backs out of the Aadhaar OTP step (VerifyOtpActivity): confirming runs
 * onConfirm, which hands over to uploading another KYC document; cancelling stays on the OTP screen.
 */
class AadhaarUploadDialog : DialogFragment() {

    private var onConfirm: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.please_select_other_kyc_document)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        fun showDialog(fragmentManager: FragmentManager, onConfirm: () -> Unit) {
            val dialog = AadhaarUploadDialog()
            dialog.onConfirm = onConfirm
            dialog.show(fragmentManager, "AadhaarUploadDialog")
        }
    }
}
