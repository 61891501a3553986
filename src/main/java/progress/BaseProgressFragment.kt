/*
 * A fragment base class that holds one TransparentProgressDialog, built in onViewCreated, which
 * subclasses toggle through showProgress. It calls refreshData on each resume and dismisses a
 * showing dialog on stop and on destroy.
 */
package progress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseProgressFragment : Fragment() {
    var progressDialog: TransparentProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            progressDialog = TransparentProgressDialog(it)
        }
    }

    /**
     * Unlike in the bottom-sheet base, these lifecycle hooks are open, so an override that skips
     * super loses the refresh or the dismissal.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onStop() {
        super.onStop()
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Passing true opens the dialog if hidden; passing false dismisses it. Exceptions from show
     * or dismiss are printed and swallowed.
     */
    fun showProgress(show: Boolean) {
        // The dialog is null until onViewCreated has run with a context, so calls before then do
        // nothing.
        if (progressDialog != null) {
            try {
                if (show && !progressDialog!!.isShowing) {
                    progressDialog!!.show()
                } else if (!show) {
                    progressDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    abstract fun refreshData()
}
