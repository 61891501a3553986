/*
 * Shows a non-cancellable, untitled dialog at full width with a transparent window, asking for
 * location access. showDialog stores the caller's listener in locationListener and shows the
 * dialog tagged with the class name. Deny and Allow clicks go to ClickHandler and ClickDispatcher
 * with codes 26 and 27.
 */
package app.dialog2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.clicks.ClickHandler
import app.util.AppUtils
import aadhar.dialog.ClickDispatcher
import com.nordavex.app.R

class LocationPermissionDialog : DialogFragment() {

    var locationListener: DialogLocationListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the view is inflated, while the dialog window already exists, to drop the
        // title bar and clear the window background.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let { AppUtils.setWindowColor(Color.TRANSPARENT, it) }
        isCancelable = false
        return inflater.inflate(R.layout.dialog_location_permission, container, false)
    }

    /**
     * Width is set in onStart, once the dialog window is in place, so the content spans the screen
     * width; the window is assumed to be present.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnDeny).setOnClickListener(ClickHandler(this, 26))
        view.findViewById<View>(R.id.btnAllow).setOnClickListener(ClickDispatcher(this, 27))
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        iDialogLocationListener: DialogLocationListener
    ) {
        locationListener = iDialogLocationListener
        show(fragmentManager, LocationPermissionDialog::class.java.name)
    }

    interface DialogLocationListener {
        fun onAllow()
    }
}
