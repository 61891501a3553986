/*
 * Runs a password-change screen where the user enters a new password and its confirmation, can
 * toggle whether each is visible, and moves through verification steps picked by the label of a
 * single button. Each step sends a request through UserProfileViewModel using the passkey from
 * SessionPrefs, then hands the reply to a callback handler that observes one of the view model's
 * LiveData streams. Each handler is attached only while that stream has no observer, so repeated
 * taps do not stack handlers. onCreate must run first, because it creates the binding, loading
 * dialog, session and view model that the other methods read through null-safe calls.
 */
package com.nordavex.app.userprofile.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.network.apicall.Constant
import analytics.AccountEditorActionListener
import app.account.model.ChangePasswordRequest
import app.account.model.CheckEmailVerifiedRequest
import app.account.model.EmailMobileOtpRequest
import app.account.model.SendEmailVerificationRequest
import app.jaltevio.PasswordRuleItem
import app.databinding.FormBinding2
import app.userprofile.callbacks.ConfirmPasswordTextWatcher
import app.userprofile.callbacks.PasswordTextWatcher
import app.userprofile.callbacks.UpdateEmailVerifiedHandler
import app.userprofile.callbacks.UpdatePasswordResponseHandler
import app.userprofile.callbacks.UpdatePasswordOtpResponseHandler
import app.userprofile.callbacks.VerifyEmailResponseHandler
import app.utils.CustomToast
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import session.SessionPrefs
import userprofile.viewmodel.UserProfileViewModel

class UpdatePasswordActivity : AppCompatActivity(), View.OnClickListener {
    @JvmField
    var loadingDialog: LoadingDialog? = null
    @JvmField
    var userSession: SessionPrefs? = null
    @JvmField
    var passwordRuleItem: PasswordRuleItem? = null
    @JvmField
    var binding: FormBinding2? = null
    /**
     * Holds this instance so the response handlers built in the click and result paths can be
     * given the activity directly.
     */
    @JvmField
    var activity: UpdatePasswordActivity = this
    /**
     * Filled in onCreate with one PasswordRuleItem per entry of R.array.password_rule, in array
     * order; for example, a four-string array yields four items titled with those strings.
     */
    @JvmField
    var passwordRules: ArrayList<PasswordRuleItem> = ArrayList<PasswordRuleItem>()

    companion object {
        const val START_INDEX = 0

        // Dismisses the loading dialog if it is showing
        @JvmStatic
        fun showLoader(activity: UpdatePasswordActivity) {
            val loadingDialog = activity.loadingDialog
            // Does nothing when onCreate has not yet created the dialog, so an early call is
            // harmless.
            loadingDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }

        // Shows the loading dialog if it is not showing
        @JvmStatic
        fun hideLoader(activity: UpdatePasswordActivity) {
            val loadingDialog = activity.loadingDialog
            loadingDialog?.let {
                // The isShowing check means a second call does not show the dialog again.
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
    }

    @JvmField
    var viewModel: UserProfileViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = FormBinding2.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        KeyboardUtils.hideKeyboard(this)
        val bundle = Bundle()
        bundle.putString("item_name", "Change_Password")
        // Logs a Change_Password event to Firebase Analytics, with item_name set, each time the
        // screen is created.
        AppController.getInstance().firebaseAnalytics.logEvent("Change_Password", bundle)

        binding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        // Both extras must be present; if either is missing, both inputs stay empty. The mobile
        // extra is written into passwordInput.
        if (intent != null && intent.hasExtra("emailId") && intent.hasExtra("mobile")) {
            binding?.emailInput?.setText(intent.getStringExtra("emailId"))
            binding?.passwordInput?.setText(intent.getStringExtra("mobile"))
        }
        // titleText, closeIcon and backIcon share the onClick below, which tells them apart by
        // view id.
        binding?.titleText?.setOnClickListener(this)
        binding?.closeIcon?.setOnClickListener(this)
        binding?.backIcon?.setOnClickListener(this)
        loadingDialog = LoadingDialog(this)
        userSession = SessionPrefs.getInstance(this)
        viewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        binding?.header?.infoText?.text = getString(R.string.verify_current_number_info)
        // nameInput holds the new password and phoneInput holds its confirmation;
        // validateAndChangePassword compares these two fields.
        binding?.nameInput?.addTextChangedListener(PasswordTextWatcher(this))
        binding?.phoneInput?.addTextChangedListener(ConfirmPasswordTextWatcher(this))
        binding?.phoneInput?.setOnEditorActionListener(
            AccountEditorActionListener(
                this, 2
            )
        )
        val stringArray: Array<out String> = resources.getStringArray(R.array.password_rule)
        val iter = stringArray.iterator()
        while (iter.hasNext()) {
            val password = iter.next()
            // A fresh item is created for each string, so passwordRuleItem ends up pointing at the
            // last one, or stays null when the array is empty.
            passwordRuleItem = PasswordRuleItem()
            passwordRuleItem!!.title = password
            passwordRuleItem?.let { passwordRules.add(it) }
        }
    }

    fun validateAndChangePassword() {
        if (KeyboardUtils.isNetworkAvailable(this)) {
            var valid = true

            // Only the confirmation field is checked for blankness. The mismatch check compares
            // both texts as strings, so "abc1" against "abc2" sets the mismatch error. Both errors
            // are shown on emailLayout.
            if (binding?.phoneInput?.text.isNullOrBlank()) {
                binding?.emailLayout?.error = getString(R.string.enter_confirm_pass)
                valid = false
            } else if (binding?.nameInput?.text.toString() != binding?.phoneInput?.text.toString()) {
                binding?.emailLayout?.error = getString(R.string.password__does_not_match)
                valid = false
            }


            if (!valid) return
            // No request is sent when the session has no login data or passkey, but the observer
            // below is still attached.
            userSession?.loginData?.passkey?.let { passkey ->
                viewModel?.updatePassword(
                    ChangePasswordRequest(
                        passkey,
                        Constant.updatePassword,
                        binding?.nameInput?.text.toString(),
                        binding?.phoneInput?.text.toString()
                    )
                )
            }

            // This guard keeps repeated submits from registering another
            // UpdatePasswordResponseHandler on the same LiveData.
            if (viewModel?.dataLiveData?.hasObservers() != true) {
                viewModel?.dataLiveData?.observe(
                    this,
                    UpdatePasswordResponseHandler(
                        activity
                    )
                )
            }

        } else {
            // Offline path: shows a pumpkin-orange CustomToast instead of sending anything, and
            // sets no field errors.
            val toastBuilder = CustomToast.AlertDialogBuilderCompanion(this)
            toastBuilder.duration = -1
            toastBuilder.backgroundColor = ContextCompat.getColor(this, R.color.pumpkin_orange)
            toastBuilder.strokeColor = ContextCompat.getColor(this, R.color.pumpkin_orange)
            toastBuilder.gravity = 17
            toastBuilder.build()
            toastBuilder.show()
        }
    }

    /**
     * The boolean picks which icon reflects the new state: true updates closeIcon, which is paired
     * with nameInput, and false updates backIcon, which is paired with phoneInput. A null or empty
     * field is left untouched, so its icon does not change either.
     */
    fun togglePasswordVisibility(targetView: AppCompatEditText?, boolean: Boolean) {
        targetView?.let { editText ->
            val text = editText.text
            if (text != null && text.length > 0) {
                // Check whether the password is currently visible (using input type)
                if (editText.inputType == 524432) {  // Visible password without suggestions
                    // After the text is masked, the view drawable is shown, which offers to reveal
                    // the text again.
                    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD // Hide the password
                    val drawable = ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_signup_password_view
                    )
                    if (boolean) {
                        binding?.closeIcon?.setImageDrawable(drawable)
                    } else {
                        binding?.backIcon?.setImageDrawable(drawable)
                    }

                } else {
                    // Set the input type to password visible (show password)
                    editText.inputType = 524432 // Show the password
                    // After the text is revealed, the hide drawable is shown, which offers to mask
                    // it again.
                    val drawable = ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_signup_password_hide
                    )
                    if (boolean) {
                        binding?.closeIcon?.setImageDrawable(drawable)
                    } else {
                        binding?.backIcon?.setImageDrawable(drawable)
                    }
                }

                // Move the cursor to the end of the text after toggling the type
                editText.setSelection(text.length)
            }
        }
    }

    /**
     * Enables or disables titleText and swaps its background between the selected and deselected
     * border drawables, so the button's look matches its state.
     */
    fun setButtonEnabled(boolean: Boolean) {
        binding?.titleText?.isEnabled = boolean  // Set the button's enabled state
        if (boolean) {
            binding?.titleText?.background = ContextCompat.getDrawable(
                activity,
                R.drawable.btn_border_get_started
            )

        } else {
            binding?.titleText?.background = ContextCompat.getDrawable(
                this,
                R.drawable.btnborder_getstarted_deselect
            )
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 300 is handled; any other result is ignored after the call to super.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                // On success, the group and a green verified message become visible. An email
                // verification request is then sent with the passkey and the
                // settings/changeLoginPassword path.
                binding?.group?.visibility = View.VISIBLE
                binding?.errorText?.visibility = View.VISIBLE
                binding?.errorText?.text = getString(R.string.otp_verified)
                binding?.errorText?.setTextColor(ContextCompat.getColor(this, R.color.light_green))
                userSession?.loginData?.let { loginData ->
                    loginData?.let { loginUserData ->
                        loginUserData.passkey?.let { passkey ->
                            viewModel?.sendEmailVerification2(
                                SendEmailVerificationRequest(
                                    passkey, Constant.emailVerification
                                ), "settings/changeLoginPassword"
                            )
                        }
                    }
                }
                // The VerifyEmailResponseHandler is attached only if emailVerificationLiveData has
                // no observer yet.
                if (viewModel?.emailVerificationLiveData?.hasObservers() != true)
                viewModel?.emailVerificationLiveData?.observe(
                    this,
                    VerifyEmailResponseHandler(
                        activity
                    )
                )

            } else {
                // On any other result code, the message switches to not verified; its text colour
                // is left as it was.
                binding?.errorText?.visibility = View.VISIBLE
                binding?.errorText?.text = getString(R.string.otp_not_verified)
            }
        }
    }

    override fun onClick(view: View?) {
        // titleText acts as one button whose current label picks the step: verify_otp requests an
        // OTP, verify_email_id checks email status, and save_email validates and submits. Any
        // other label does nothing.
        if (view?.id == binding?.titleText?.id) {
            if (binding?.titleText?.text == getString(R.string.verify_otp)) {
                // The OTP request needs both the session hash_key and the passkey; if either is
                // null, nothing is sent, though the observer is still attached.
                userSession?.hash_key?.let { hash_key ->
                    userSession?.loginData?.passkey?.let {
                        viewModel?.requestOtp(
                            EmailMobileOtpRequest(
                                it, hash_key, Constant.changePassword
                            ), "settings/changeLoginPassword"
                        )
                    }
                }

                if (viewModel?.otpRequestLiveData?.hasObservers() != true) {
                    viewModel?.otpRequestLiveData?.observe(
                        this,
                        UpdatePasswordOtpResponseHandler(
                            activity
                        )
                    )
                }
            } else if (binding?.titleText?.text == getString(R.string.verify_email_id)) {
                // Sends the email-verified check only when a passkey exists, tagged with the same
                // settings/changeLoginPassword path as the OTP request.
                userSession?.loginData?.passkey?.let {
                    viewModel?.checkEmailVerified(
                        CheckEmailVerifiedRequest(it, Constant.checkEmailVerified),
                        "settings/changeLoginPassword"
                    )
                }

                // As in the other branches, UpdateEmailVerifiedHandler is attached only when
                // otpLiveData has no observer.
                if (viewModel?.otpLiveData?.hasObservers() != true)
                viewModel?.otpLiveData?.observe(
                    this,
                    UpdateEmailVerifiedHandler(
                        activity
                    )
                )
            } else if (binding?.titleText?.text == getString(R.string.save_email)) {
                validateAndChangePassword()
            }
        } else if (view?.id == binding?.closeIcon?.id) {
            // closeIcon toggles nameInput and backIcon toggles phoneInput, and the flag makes each
            // one update its own icon.
            togglePasswordVisibility(binding?.nameInput, true)
        } else if (view?.id == binding?.backIcon?.id) {
            togglePasswordVisibility(binding?.phoneInput, false)
        }

    }

}
