package com.nordavex.app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nordavex.app.R
import com.nordavex.app.home.getcash.ui.fragment.BaseLocationFragment
import com.nordavex.app.permission.PermissionCallback
import com.nordavex.app.permission.PermissionUtils

/**
 * Asks the user's consent to the SMS, contacts and location permissions a disbursal needs. Allow
 * requests them for the fragment that showed it; once all are granted the fragment hears of the
 * SMS permission and goes on to enable location. Deny only closes the dialog.
 */
class ConsentDialog : DialogFragment() {

    private var fragment: BaseLocationFragment? = null

    fun showDialog(fragmentManager: FragmentManager, fragment: BaseLocationFragment) {
        this.fragment = fragment
        show(fragmentManager, ConsentDialog::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        return inflater.inflate(R.layout.dialog_getcash_permissions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_access_location).visibility = View.VISIBLE
        view.findViewById<View>(R.id.tv_access_location_title).visibility = View.VISIBLE
        view.findViewById<View>(R.id.btnDeny).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnAllow).setOnClickListener {
            dismiss()
            val host = fragment ?: return@setOnClickListener
            host.askCompactPermissions(PermissionUtils.REQUIRED_PERMISSIONS, object : PermissionCallback {
                override fun permissionGranted() {
                    host.smsPermissionGranted()
                    host.requestEnableLocation()
                }

                override fun permissionDenied() {}

                override fun permissionForeverDenied() {}
            })
        }
    }
}
