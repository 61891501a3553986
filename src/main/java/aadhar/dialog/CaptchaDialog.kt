package aadhar.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.analytics.vkyc.OnboardingAnalytics
import app.databinding.ButtonWithLayoutBinding
import app.databinding.CaptchaBinding
import app.kyc.KycViewModel
import app.peltaza.viewmodel.PeltaZaViewModel
import app.utils.LoadingDialog
import app.utils.decodeBase64Bitmap
import com.bumptech.glide.Glide
import com.nordavex.app.R
import javax.inject.Inject

/**
 * Asks the user to type the Aadhaar OKYC captcha. The captcha image (Base64), the button text and
 * the flow type come in the arguments; the text typed is handed to [onCaptchaEntered] once the
 * button is tapped (see DispatchingClickListener case 0). "Refresh" fetches a new captcha through
 * [viewModel] (ClickDispatcher case 1), and CaptchaResponseHandler shows it.
 */
class CaptchaDialog : HiltFragmentBase() {

    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics

    val vKycViewModel: KycViewModel by activityViewModels()
    val viewModel: PeltaZaViewModel by activityViewModels()

    var binding: ButtonWithLayoutBinding? = null
    lateinit var parentView: View
    lateinit var mContext: Context
    var loadingDialog: LoadingDialog? = null
    var onCaptchaEntered: (String) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = requireContext()
        // The captcha block is the shared layout_kyc_captcha; the confirm button sits below it.
        val root = ConstraintLayout(mContext).apply { id = View.generateViewId() }
        val included = CaptchaBinding.bind(inflater.inflate(R.layout.layout_kyc_captcha, root, false))
        included.rootLayout.id = View.generateViewId()
        val button = Button(mContext).apply { id = View.generateViewId() }
        root.addView(included.rootLayout, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(button, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
        ConstraintSet().apply {
            clone(root)
            connect(included.rootLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(included.rootLayout.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(included.rootLayout.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(button.id, ConstraintSet.TOP, included.rootLayout.id, ConstraintSet.BOTTOM)
            connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(button.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(root)
        }
        binding = ButtonWithLayoutBinding(root, button, included)
        parentView = root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(requireActivity())
        val binding = binding ?: return
        binding.button.text = arguments?.getString(KEY_BUTTON_TEXT)
        arguments?.getString(KEY_CAPTCHA_IMAGE)?.let { image ->
            Glide.with(mContext).load(image.decodeBase64Bitmap()).into(binding.included.ivCaptcha)
        }
        binding.button.setOnClickListener(DispatchingClickListener(binding, this, 0))
        binding.included.tvRefreshCaptcha.setOnClickListener(ClickDispatcher(this, 1))
    }

    /** Shows the dialog; [click] receives the captcha text the user confirms. */
    fun show(fm: FragmentManager, click: (String) -> Unit) {
        onCaptchaEntered = click
        show(fm, TAG)
    }

    fun showDialog(fm: FragmentManager, click: (String) -> Unit) = show(fm, click)

    /** Lets a plain function observe LiveData, as the refresh click does with CaptchaResponseHandler. */
    class ResultObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) = block(value)
    }

    class Factory {
        fun create(captchaImage: String, buttonText: String, flowType: String?): CaptchaDialog =
            CaptchaDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_CAPTCHA_IMAGE, captchaImage)
                    putString(KEY_BUTTON_TEXT, buttonText)
                    putString(KEY_FLOW_TYPE, flowType)
                }
            }
    }

    companion object {
        const val TAG = "CaptchaDialog"
        const val KEY_CAPTCHA_IMAGE = "KEY_CAPTCHA_IMG"
        const val KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT"
        // CaptchaResponseHandler reads the flow type back under this key.
        const val KEY_FLOW_TYPE = "Flow Type"

        @JvmField
        val factory = Factory()

        fun newInstance(captchaImage: String, buttonText: String, flowType: String?): CaptchaDialog =
            factory.create(captchaImage, buttonText, flowType)
    }
}
