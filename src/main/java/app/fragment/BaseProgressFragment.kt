/*
 * Base for fragments that report progress to a host and show a blocking loading dialog, with
 * subclasses supplying loadData, which runs on every resume. onAttach wires the listener and
 * builds the dialog, onDetach drops the listener, and showProgress toggles the dialog without
 * showing or dismissing it twice.
 */
package app.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.utils.LoadingDialog
import ralribex.KycProgressListener

abstract class BaseProgressFragment : Fragment() {
    var kycProgressListener: KycProgressListener? = null
    var progressHelper: LoadingDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // kycProgressListener stays null when the host does not implement KycProgressListener.
        if (context is KycProgressListener) {
            kycProgressListener = context
        }
        // A new dialog is built on each attach, bound to the host activity.
        progressHelper = LoadingDialog(requireActivity())
    }

    override fun onDetach() {
        super.onDetach()
        kycProgressListener = null
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    fun showProgress(show: Boolean) {
        if (show) {
            if (progressHelper != null && !progressHelper!!.isShowing) {
                progressHelper!!.show()
            }
        } else {
            if (progressHelper != null && progressHelper!!.isShowing) {
                progressHelper!!.dismiss()
            }
        }
    }

    abstract fun loadData()
}
