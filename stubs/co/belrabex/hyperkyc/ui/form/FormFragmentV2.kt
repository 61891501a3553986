// Stand-in for the KYC SDK's FormFragmentV2 (anonymised package co.belrabex, no artifact serves it):
// shows the web form module in a WebView driven by FormWebViewDriver, opened once the page is ready.
package co.belrabex.hyperkyc.ui.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.belrabex.hyperkyc.ui.MainVM
import co.belrabex.hyperkyc.utils.FormWebViewDriver
import co.belrabex.hyperkyc.utils.SetAndLaunchWebSDKFormCallback

class FormFragmentV2 : Fragment() {

    private val mainVM: MainVM by activityViewModels()
    private var driver: FormWebViewDriver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FormWebViewDriver(requireContext(), mainVM).also { driver = it }.webView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        driver?.let { SetAndLaunchWebSDKFormCallback(it, showBackButton = false) {}.invoke() }
    }

    override fun onDestroyView() {
        driver?.webView?.destroy()
        driver = null
        super.onDestroyView()
    }
}
