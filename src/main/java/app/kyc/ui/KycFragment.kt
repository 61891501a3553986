package app.kyc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.analytics.vkyc.OnboardingAnalytics
import app.clicks2.ClickHandler
import app.databinding.InputFormBinding
import app.kyc.KycViewModel
import app.utils.LoadingDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import javax.inject.Inject

/**
 * Shown when the name on the Aadhaar does not match the profile name. The field starts with the
 * Aadhaar name (firstName); submit sends both names for matching through the shared click
 * handler, KycResultObserver handles the answer, and a match hands the typed name to onVerified
 * and closes the dialog.
 */
class KycFragment : Hilt_KycFragment() {

    @Inject
    lateinit var onboardingAnalytics: OnboardingAnalytics

    val vKycViewModel: KycViewModel by activityViewModels()

    lateinit var binding: InputFormBinding

    /** The name read from the Aadhaar. */
    var firstName: String? = null

    /** True when the verification screen was opened again; reported with the events. */
    var flag: Boolean = false

    var onVerified: (String) -> Unit = {}

    private val loader: LoadingDialog by lazy { LoadingDialog(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val inputLayout = TextInputLayout(context)
        val input = TextInputEditText(inputLayout.context).apply { setText(firstName) }
        inputLayout.addView(input)
        val button = AppCompatButton(context).apply { text = getString(R.string.submit) }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(inputLayout)
            addView(button)
        }
        val root = ConstraintLayout(context).apply { addView(column) }
        binding = InputFormBinding(root, button, input, inputLayout)
        binding.button.setOnClickListener(ClickHandler(this, binding, -1))
        return root
    }

    fun setLoading(show: Boolean) {
        if (show) loader.show() else loader.dismiss()
    }

    /**
     * Adapts the result handler to a LiveData observer.
     */
    class ResultObserver<T>(private val handler: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            handler(value)
        }
    }
}
