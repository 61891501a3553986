package com.nordavex.app.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.nordavex.app.R

/**
 * The loading spinner (layout_progress_dialog) over a screen while its page loads: attach it to the
 * activity, then show it. It can't be cancelled; whoever learns that loading ended dismisses it
 * through [dismiss] with the same activity (DisbursementWebActivity's web clients).
 */
class ProgressDialog : DialogFragment() {

    private var fragmentManager: FragmentManager? = null

    init {
        isCancelable = false
    }

    fun attach(activity: FragmentActivity) {
        fragmentManager = activity.supportFragmentManager
    }

    fun show() {
        val manager = fragmentManager ?: return
        if (!manager.isStateSaved && manager.findFragmentByTag(TAG) == null) show(manager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply {
            setContentView(R.layout.layout_progress_dialog)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    companion object {
        const val TAG = "ProgressDialog"

        /** Dismisses the spinner shown over [activity], if one is. */
        fun dismiss(activity: FragmentActivity) {
            (activity.supportFragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
