package com.nordavex.app.dorlaDex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import app.databinding.MobileLoginBinding
import app.dialog2.ClickDispatcher
import app.dialog2.ClickDispatcher2
import app.logging.collectLatestLifecycleFlow
import app.ui.listeners2.EditorActionListener
import app.utils.KeyboardUtils
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel
import progress.BaseProgressFragment

/**
 * Mobile-number login opened from DorlaDexFragment. The typed number is checked with
 * LoginViewModel.submitMobileNumber (mode 2 for account verification, else 1).
 */
class DorlaDexLoginFragment : BaseProgressFragment() {
    lateinit var binding: MobileLoginBinding
    var actionType: String? = null

    // Taken from the host activity, whose factory builds the view model.
    val loginViewModel: LoginViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MobileLoginBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionType = arguments?.getString("action_type")
        binding.mobileNumberInput.hint = getString(R.string.mobile_number)
        binding.sendOtpButton.isEnabled = false
        // The send button is enabled only while the typed number is valid.
        binding.mobileNumberInput.doOnTextChanged { text, _, _, _ ->
            val valid = KeyboardUtils.isValidMobileNumber(text.toString())
            binding.mobileNumberLayout.isErrorEnabled = !valid
            if (!valid) binding.mobileNumberLayout.error = getString(R.string.pls_enter_valid_mobile_number)
            binding.sendOtpButton.isEnabled = valid
        }
        binding.mobileNumberInput.setOnEditorActionListener(EditorActionListener(this, 1))
        collectLatestLifecycleFlow(loginViewModel.otpState, viewLifecycleOwner) {
            showProgress(false)
            requireActivity().finish()
        }
        collectLatestLifecycleFlow(loginViewModel.mobileState, viewLifecycleOwner) { error ->
            showProgress(false)
            showFragmentError(null, error.message)
        }
        collectLatestLifecycleFlow(loginViewModel.emailState, viewLifecycleOwner) { isLoading ->
            showProgress(isLoading)
        }
    }

    override fun refreshData() {
        binding.sendOtpButton.setOnClickListener(ClickDispatcher(this, 9))
        binding.backIcon.setOnClickListener(ClickDispatcher2(this, 8))
    }
}
