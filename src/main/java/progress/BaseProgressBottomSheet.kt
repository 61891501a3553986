/*
 * A bottom-sheet base class that builds a TransparentProgressDialog once its view exists and calls
 * the subclass's refreshData on every resume. It dismisses a showing dialog on stop and on
 * destroy.
 */
package progress

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseProgressBottomSheet : BottomSheetDialogFragment() {
    var progressDialog: TransparentProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            progressDialog = TransparentProgressDialog(it)
        }
    }
    /**
     * Final, so subclasses reload only through refreshData and cannot drop the dialog cleanup in
     * onStop or onDestroy.
     */
    final override fun onResume() {
        super.onResume()
        refreshData()
    }

    final override fun onStop() {
        super.onStop()
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    abstract fun refreshData()
}
