/*
 * Shows a small dialog fragment built from the KYC-pending layout, whose okay text cancels the
 * dialog when tapped. The theme is set while the dialog is being created, the view is inflated
 * into a binding held on the fragment, and the click handler is attached once that view exists.
 */
package app.dialog2

import androidx.fragment.app.DialogFragment
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.databinding.KycPendingDialogBinding
import app.util.AppUtils
import com.nordavex.app.R

class DatePickerDialogFragment : DialogFragment() {
     var binding: KycPendingDialogBinding ?= null


     override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
         dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
         dialog?.window?.let { AppUtils.setWindowColor(Color.TRANSPARENT, it) }
         // The style is set before calling super so that the dialog super builds picks up this
         // theme.
         setStyle(DEFAULT_STYLE, R.style.Theme_AppCompat_Light_Dialog_Alert)
         return super.onCreateDialog(savedInstanceState)
     }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let { AppUtils.setWindowColor(Color.TRANSPARENT, it) }
        binding = KycPendingDialogBinding.inflate(layoutInflater, container)
        // The binding was assigned on the line above, so it is non-null at this point.
        return binding!!.root
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         binding?.okayText?.setOnClickListener {
             // Cancelling dismisses the dialog and also reports a cancel to the fragment.
             requireDialog().cancel()
         }
     }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
