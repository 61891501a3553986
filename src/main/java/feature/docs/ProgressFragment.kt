/*
 * Base fragment that calls onContentReady once its view exists and offers a switch to show or hide
 * a loading dialog.
 */
package feature.docs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.utils.LoadingDialog

abstract class ProgressFragment : Fragment() {

    /**
     * Created lazily on the first showProgress call, which needs the fragment to be attached to an
     * activity.
     */
    private val progressLoader by lazy {
        LoadingDialog(requireActivity())
    }

    abstract fun onContentReady()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentReady()
    }

    fun showProgress(show: Boolean) {
        if (show) progressLoader.show()
        else progressLoader.dismiss()
    }
}
