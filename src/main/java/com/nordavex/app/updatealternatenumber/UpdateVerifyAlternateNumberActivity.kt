package com.nordavex.app.updatealternatenumber

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.alternatenumber.AlternateNumberViewModel
import app.clicks2.ClickHandler
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.ActivityUpdateVerifyAlternateNumberBinding
import app.signature.AppSignatureHelper
import app.student.listeners.CallbackObserver
import app.utils.LoadingDialog
import app.utils.showError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import dagger.hilt.android.AndroidEntryPoint
import session.SessionPrefs

/**
 * Adds or verifies the user's alternate mobile number. The number (extra "alternate_mobile") is
 * sent with the app's SMS hash to get an OTP (step 1), the OTP is then verified (step 2), and a
 * sheet confirms it; closing that sheet returns RESULT_OK. With "isVerify" true the given number is
 * only being verified, so its OTP is requested at once.
 */
@AndroidEntryPoint
class UpdateVerifyAlternateNumberActivity : Hilt_UpdateVerifyAlternateNumberActivity() {

    lateinit var binding: ActivityUpdateVerifyAlternateNumberBinding

    val viewModel: AlternateNumberViewModel by viewModels()

    var loadingDialog: LoadingDialog? = null

    /** The number the last OTP was sent to; verification confirms this number. */
    var otpNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateVerifyAlternateNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this)

        val alternateMobile = intent.getStringExtra("alternate_mobile")
        binding.etAlternateNumber.setText(alternateMobile)
        listOf(binding.ivAlternateBack, binding.btnAlternateSubmit, binding.tvAlternateResendOtp)
            .forEach { view -> view.setOnClickListener { onViewClicked(this, it) } }

        viewModel.getOtpResponseLive().observe(this, CallbackObserver(::onOtpSent))
        viewModel.getVerifyOtpResponseLive().observe(this, CallbackObserver(::onOtpVerified))

        if (intent.getBooleanExtra("isVerify", false) && !alternateMobile.isNullOrEmpty()) {
            onNumberEntered(this, alternateMobile)
        }
    }

    /** Ten digits starting with 6 to 9, as Indian mobile numbers are; else the field shows why. */
    fun isNumberValid(number: String): Boolean {
        val valid = Regex("^[6-9][0-9]{9}$").matches(number)
        binding.etAlternateNumber.error =
            if (valid) null else getString(R.string.enter_valid_mobile_number)
        return valid
    }

    fun sendOtp(number: String) {
        val passKey = SessionPrefs.getInstance(this).loginData.passkey ?: return
        otpNumber = number
        viewModel.generateOtpRequest(passKey, AppSignatureHelper(this).appSignatures[0], number)
    }

    fun verifyOtp(otp: String) {
        val passKey = SessionPrefs.getInstance(this).loginData.passkey ?: return
        viewModel.generateVerifyOtpRequest(passKey, otp)
    }

    private fun onOtpSent(resource: Resource<OtpResponse>) {
        when (resource.status) {
            ResultState.LOADING -> showProgress()
            ResultState.SUCCESS -> {
                hideProgress()
                binding.etAlternateOtp.isVisible = true
                binding.tvAlternateResendOtp.isVisible = true
                binding.btnAlternateSubmit.text = getString(R.string.verify_otp)
                resource.data?.raws?.successMessage?.let {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            }
            ResultState.ERROR -> {
                hideProgress()
                showError(resource.errorCode, resource.data?.raws?.let { it.errorMessage ?: it.message })
            }
        }
    }

    private fun onOtpVerified(resource: Resource<OtpResponse>) {
        when (resource.status) {
            ResultState.LOADING -> showProgress()
            ResultState.SUCCESS -> {
                hideProgress()
                showVerifiedSheet(resource.data?.raws?.successMessage)
            }
            ResultState.ERROR -> {
                hideProgress()
                showError(resource.errorCode, resource.data?.raws?.let { it.errorMessage ?: it.message })
            }
        }
    }

    /** Confirms the verified number; its button (ClickHandler kind 22) closes the screen. */
    fun showVerifiedSheet(message: String?) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.layout_disbursal_blocked_dialog, null)
        view.findViewById<TextView>(R.id.tv_heading).text = otpNumber
        view.findViewById<TextView>(R.id.tv_body).text = message
        val button = view.findViewById<Button>(R.id.btn_action)
        button.text = getString(R.string.okay)
        button.setOnClickListener(ClickHandler(this, dialog, 22))
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showProgress() {
        val dialog = loadingDialog
        if (dialog != null && !dialog.isShowing) dialog.show()
    }

    fun hideProgress() {
        val dialog = loadingDialog
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    companion object {

        /** Back closes the screen; the button sends the OTP or, once one was sent, verifies it. */
        @JvmStatic
        fun onViewClicked(activity: UpdateVerifyAlternateNumberActivity, view: View) {
            val binding = activity.binding
            when (view.id) {
                R.id.iv_alternate_back -> activity.finish()
                R.id.tv_alternate_resend_otp ->
                    activity.otpNumber?.let { activity.sendOtp(it) }
                R.id.btn_alternate_submit -> {
                    val number = binding.etAlternateNumber.text.toString().trim()
                    if (binding.etAlternateOtp.isVisible && number == activity.otpNumber) {
                        val otp = binding.etAlternateOtp.text.toString().trim()
                        if (otp.length == 6) {
                            binding.etAlternateOtp.error = null
                            activity.verifyOtp(otp)
                        } else {
                            binding.etAlternateOtp.error = activity.getString(R.string.please_enter_otp)
                        }
                    } else {
                        onNumberEntered(activity, number)
                    }
                }
            }
        }

        /** A number was entered: when valid, an OTP is sent to it. */
        @JvmStatic
        fun onNumberEntered(activity: UpdateVerifyAlternateNumberActivity, number: String?) {
            val entered = number?.trim().orEmpty()
            if (activity.isNumberValid(entered)) activity.sendOtp(entered)
        }

        /** The verified sheet's button: the sheet closes and the caller gets RESULT_OK. */
        @JvmStatic
        fun onBottomSheetClick(
            activity: UpdateVerifyAlternateNumberActivity,
            dialog: BottomSheetDialog,
            view: View
        ) {
            dialog.dismiss()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        /** A task's success is handed on to the waiting callback. */
        @JvmStatic
        fun handleResult(callback: (Any?) -> Unit, result: Any?) {
            callback(result)
        }
    }
}
