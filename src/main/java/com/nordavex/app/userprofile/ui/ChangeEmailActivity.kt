/*
 * Runs a two-step email change screen: an OTP request first, then a Google sign-in that picks the
 * new address. onClick reads the action label to pick a step: with the verify text it sends an OTP
 * request, and with the change text it launches sign-in. A RESULT_OK for request code 300 hides
 * the current-email section, stores the returned OTP, relabels the action and starts sign-in.
 * signInLauncher copies the chosen account's email into the form, signs out of Google and sends a
 * verification request carrying that OTP. The label text is the step state shared by onClick and
 * onActivityResult, and each LiveData observer is attached at most once.
 */
package com.nordavex.app.userprofile.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import app.events3.ProfileAnalyticsUseCase
import app.userprofile.callbacks.ChangeEmailFormObserver
import app.userprofile.callbacks.ChangeEmailObserver
import app.userprofile.callbacks.ChangeEmailTextWatcher
import app.userprofile.callbacks.DelegatingObserver
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChangeEmailBinding
import app.databinding.ImageSpanInfoBinding
import javax.inject.Inject
import app.callbacks5.NavigationClickListener
import app.account.model.EmailMobileOtpRequest
import app.account.model.SendEmailVerificationRequest
import session.SessionPrefs
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import app.util3.buildGoogleSignInClient
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.showToast
import userprofile.viewmodel.UserProfileViewModel
import androidx.viewbinding.ViewBindings

/**
 * Hilt injects appHelper during super.onCreate. The nullable fields below are filled in onCreate
 * or in result callbacks, so most reads go through safe calls.
 */
@AndroidEntryPoint
class ChangeEmailActivity : Hilt_ChangeEmailActivity(), View.OnClickListener {
    companion object {
        /**
         * Compared against resultCode in onActivityResult. 0 is the value of
         * Activity.RESULT_CANCELED, so a cancelled result for request 300 takes the error branch.
         */
        const val defaultCode = 0
    }

    /**
     * Null until onCreate builds it by hand from the inflated layout.
     */
    var binding: ChangeEmailBinding? = null
    var userSession: SessionPrefs? = null
    var viewModel: UserProfileViewModel? = null
    var googleSignInHelper: GoogleSignInClient? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Filled only from the otpOfCurrentMobileNumber extra of a RESULT_OK for request 300. While
     * null, the verification request sends an empty string in its place.
     */
    var otp: String? = null

    @Inject
    lateinit var appHelper: ProfileAnalyticsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root view can be handed straight to setContentView
        // once every required child has been found.
        val view = layoutInflater.inflate(R.layout.change_email, null, false)

        // Fails with the resource name of the first view missing from the layout
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Checked only for presence. The root itself is cast below and fills both the root slot
        // and the clChangeEmail slot of the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clChangeEmail)
            ?: missingView(R.id.clChangeEmail)
        val layout = view as ConstraintLayout
        val currentEmail = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.etChangeEmailCurrentEmail)
            ?: missingView(R.id.etChangeEmailCurrentEmail)
        val newEmail = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.etChangeEmailNewEmail)
            ?: missingView(R.id.etChangeEmailNewEmail)
        val mobileNumber = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.etChangeEmailRegisteredMobileNumber)
            ?: missingView(R.id.etChangeEmailRegisteredMobileNumber)
        val infoView = ViewBindings.findChildViewById<View>(view, R.id.inChangeEmailInfo)
            ?: missingView(R.id.inChangeEmailInfo)
        // The included info layout gets its own binding, which is reached later as
        // inChangeEmailInfo.
        val info = ImageSpanInfoBinding.bind(infoView)
        // Looked up only so a missing logo fails early. The binding constructor takes no argument
        // for it, just as for the title and country code views.
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivLogo)
            ?: missingView(R.id.ivLogo)
        val mobileRow = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlChangeEmailRegisteredMobileNo)
            ?: missingView(R.id.rlChangeEmailRegisteredMobileNo)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.tbChangeEmail)
            ?: missingView(R.id.tbChangeEmail)
        val currentEmailLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilChangeEmailCurrentEmail)
            ?: missingView(R.id.tilChangeEmailCurrentEmail)
        val newEmailLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilNewEmailAddress)
            ?: missingView(R.id.tilNewEmailAddress)
        val actionView = ViewBindings.findChildViewById<TextView>(view, R.id.tvAction)
            ?: missingView(R.id.tvAction)
        val anyQueriesView = ViewBindings.findChildViewById<TextView>(view, R.id.tvAnyQueries)
            ?: missingView(R.id.tvAnyQueries)
        val currentEmailLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tvChangeEmailCurrentEmail)
            ?: missingView(R.id.tvChangeEmailCurrentEmail)
        val mobileLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tvChangeEmailRegisteredMobile)
            ?: missingView(R.id.tvChangeEmailRegisteredMobile)
        val mobileError = ViewBindings.findChildViewById<TextView>(view, R.id.tvChangeEmailRegisteredMobileNoError)
            ?: missingView(R.id.tvChangeEmailRegisteredMobileNoError)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvChangeEmailTitle)
            ?: missingView(R.id.tvChangeEmailTitle)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvCountryCode)
            ?: missingView(R.id.tvCountryCode)
        val newEmailLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tvNewEmail)
            ?: missingView(R.id.tvNewEmail)

        // Arguments are positional and must follow the ChangeEmailBinding constructor order, with
        // the root layout in the first two places.
        binding = ChangeEmailBinding(
            layout, layout, currentEmail, newEmail, mobileNumber,
            info, mobileRow, toolbar, currentEmailLayout, newEmailLayout,
            actionView, anyQueriesView, currentEmailLabel, mobileLabel, mobileError,
            newEmailLabel
        )
        setContentView(layout)
        userSession = SessionPrefs.getInstance(this@ChangeEmailActivity)
        binding?.tbChangeEmail?.setNavigationOnClickListener(NavigationClickListener(this@ChangeEmailActivity, 1))
        // Scoped to this activity, so the LiveData checked in onClick and signInLauncher belongs
        // to this screen's view model.
        viewModel = ViewModelProvider(this@ChangeEmailActivity).get(UserProfileViewModel::class.java)
        googleSignInHelper = buildGoogleSignInClient()
        loadingDialog = LoadingDialog(this)
        KeyboardUtils.setupUI(binding?.root, this)

        if (intent != null) {
            // Prefills the form only when both extras are present. If either is missing, both
            // fields stay empty.
            if (intent.hasExtra("emailId") && intent.hasExtra("mobile")) {
                binding?.etChangeEmailCurrentEmail?.setText(intent.getStringExtra("emailId"))
                binding?.etChangeEmailRegisteredMobileNumber?.setText(intent.getStringExtra("mobile"))
            }
        }
        // Clicks are routed to onClick, which branches on this view's current text.
        binding?.tvAction?.setOnClickListener(this@ChangeEmailActivity)
        binding?.inChangeEmailInfo?.infoText?.text = getString(R.string.change_email_verify_otp_text)
        binding?.etChangeEmailCurrentEmail?.addTextChangedListener(ChangeEmailTextWatcher(this@ChangeEmailActivity))
    }

    /**
     * Dismisses only a dialog that is currently showing, so calling it again after dismissal does
     * nothing.
     */
    fun hideLoader() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // Yields the signed-in account, or throws ApiException when the sign-in task
                // failed.
                val acct = task.getResult(ApiException::class.java)
                if (acct != null) {
                    // The request below reads the address back from this field, so it sends the
                    // trimmed email that was set here.
                    binding?.etChangeEmailNewEmail?.setText(acct.email?.trim())
                    // Clears the Google session so the next launch asks for an account again
                    // instead of reusing this one.
                    googleSignInHelper?.signOut()
                    // A request is sent only when a passkey is stored. Without one, nothing is
                    // sent, but the observer below is still attached.
                    userSession?.loginData?.passkey?.let {
                        val request = SendEmailVerificationRequest(
                            it,
                            Constant.x,
                            otp ?: "",
                            binding?.etChangeEmailNewEmail?.text.toString(),
                            "G"
                        )
                        viewModel?.sendEmailVerification2(
                            request,
                            "settings/changeEmail"
                        )
                    }

                    // The observer is attached once, on the first successful sign-in result.
                    if (viewModel?.emailVerificationLiveData?.hasObservers() != true) {
                        // The observer is tied to this activity's lifecycle, so it stops receiving
                        // updates once the activity is destroyed.
                        viewModel?.emailVerificationLiveData?.observe(this@ChangeEmailActivity, DelegatingObserver(ChangeEmailFormObserver((this@ChangeEmailActivity))))
                    }
                }
            }
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 300 is handled. Results for other codes just pass through to super.
        if (requestCode == 300) {
            when (resultCode) {
                // Switches the screen from the current-email step to the new-email step.
                RESULT_OK -> {
                    binding?.inChangeEmailInfo?.root?.visibility = View.GONE
                    binding?.tvChangeEmailCurrentEmail?.visibility = View.GONE
                    binding?.tilChangeEmailCurrentEmail?.visibility = View.GONE
                    binding?.tilChangeEmailCurrentEmail?.visibility = View.GONE
                    binding?.tvChangeEmailRegisteredMobile?.visibility = View.GONE
                    binding?.rlChangeEmailRegisteredMobileNo?.visibility = View.GONE
                    binding?.inChangeEmailInfo?.root?.visibility = View.GONE
                    binding?.tvAnyQueries?.visibility = View.GONE

                    // Sign-in starts at once. The label change below is what the user sees on
                    // return, and it routes later taps to the sign-in branch of onClick.
                    signInLauncher.launch(googleSignInHelper!!.signInIntent)

                    binding?.tvNewEmail?.visibility = View.VISIBLE
                    binding?.tilNewEmailAddress?.visibility = View.VISIBLE

                    // Relabelling moves onClick to its second branch, so a later tap relaunches
                    // sign-in instead of asking for another OTP.
                    binding?.tvAction?.isAllCaps = false
                    binding?.tvAction?.text = getString(R.string.tap_to_change_email_id)

                    // The stored OTP is replaced only when the extra is present, so a result
                    // without it keeps any earlier value.
                    if(data != null && data.hasExtra("otpOfCurrentMobileNumber")) {
                        otp =  data.getStringExtra("otpOfCurrentMobileNumber")
                    }

                }
                // Shows the same not-verified message twice: as the mobile error line and as red
                // helper text under the current email.
                defaultCode -> {
                    binding?.tvChangeEmailRegisteredMobileNoError?.visibility = View.VISIBLE
                    binding?.tvChangeEmailRegisteredMobileNoError?.text = getString(R.string.otp_not_verified)
                    binding?.tilChangeEmailCurrentEmail?.helperText = getString(R.string.otp_not_verified)
                    binding?.tilChangeEmailCurrentEmail?.setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(this@ChangeEmailActivity, R.color.error_text)))
                }
            }
        }
    }

    /**
     * Only taps on tvAction are handled. Any other view id falls through without effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding?.tvAction?.id -> {
                // Connectivity is checked first. When offline, a toast is shown and neither branch
                // runs.
                if (KeyboardUtils.isNetworkAvailable(this@ChangeEmailActivity)) {
                    if (binding?.tvAction?.text == getString(R.string.verify_otp)) {
                        // The OTP request needs both a stored hash key and a passkey. If either is
                        // missing, no request is sent, though the observer is still attached.
                        val hashKey = userSession?.hash_key
                        if (hashKey != null) {
                            userSession?.loginData?.passkey?.let {
                                viewModel?.requestOtp(
                                    EmailMobileOtpRequest(it, hashKey, Constant.y),
                                    "settings/changeEmail"
                                )
                            }
                        }

                        // The observer is attached once, on the first verify tap.
                        if (viewModel?.otpRequestLiveData?.hasObservers() != true) {
                            viewModel?.otpRequestLiveData?.observe(this@ChangeEmailActivity, DelegatingObserver(ChangeEmailObserver((this@ChangeEmailActivity))))
                        }
                    } else if (binding?.tvAction?.text == getString(R.string.tap_to_change_email_id)) {
                        // Second step: each tap reopens Google sign-in, which results in a new
                        // verification request through signInLauncher.
                        signInLauncher.launch(googleSignInHelper!!.signInIntent)
                    }
                } else {
                    showToast(this@ChangeEmailActivity, getString(R.string.oops_no_internet_connection))
                }
            }
        }
    }

}
