/*
 * Drives a login screen that takes a mobile number, checks whether the matching "@onemoney" VUA
 * exists, and then logs that user in or registers them so that an OTP is sent. onCreate finds
 * every view, starts an image slider run by a Timer, wires listener objects that each receive this
 * activity, and then calls setMobileNumber with the number inherited from the base activity.
 * setMobileNumber runs verifyVua on the SDK client's IO scope, and the nested callbacks store
 * otpReference and isExistingUser, swap the mobile-entry layout for the OTP layout and start a
 * 30-second resend countdown. The public fields are the state shared with those listener objects.
 * Results from the consent screen that launchConsentDetails opens (request code 101 or 122) are
 * copied into this activity's own result before it finishes.
 */
package com.prilalia.android.commonsdk.activity

import app.bank.accounts.AccountImageSliderAdapter
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.prilalia.android.commonsdk.OnemoneyApp
import com.prilalia.android.commonsdk.model.SliderImage
import com.prilalia.android.commonsdk.utility.CustomKeyboard
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import com.prilalia.custom.models.input.ResponseBody
import com.poovam.pinedittextfield.SquarePinField
import app.dialog.ConnectionUtils
import app.dialog.ErrorDialog
import app.help.tickets.ViewFocusChangeListener
import java.util.Timer
import java.util.TimerTask
import listeners.ConsentResultListener
import listeners.LoginListener
import listeners.OtpResponseCallback
import app.login.BackClickListener
import app.login.CheckedChangeListener
import app.login.LoginActivityHolder
import app.login.LoginClickListener
import app.login.PageChangeListener
import app.login.PhoneTextWatcher
import app.login.ResendOtpClickListener
import app.login.TermsDialogClickListener
import app.login.VisibilityClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.nordavex.app.R.color as ColorResources
import app.consent.res.ConsentStringResources
import app.consent.res.DrawableResources
import app.consent.res.LayoutResources
import app.consent.res.ResourceIds
import app.onemoney.client.verifyVua
import kotlinx.coroutines.CoroutineScope
import app.util.AppUtils

/**
 * Open subclass of OnemoneyBaseActivity, which supplies mobileNumber, headerImage, fipIds and the
 * environment settings read here and in launchConsentDetails.
 */
open class OnemoneyLoginActivity : OnemoneyBaseActivity() {
    var headerImageView: AppCompatImageView? = null
    var headerTextView: AppCompatTextView? = null
    var numberKeyboard: CustomKeyboard? = null
    var backImage: AppCompatImageView? = null
    var readTermsText: AppCompatTextView? = null
    var resendOtpText: AppCompatTextView? = null
    var otpLayout: LinearLayout? = null
    var progressDialog: ProgressDialog? = null
    var editMobileLayout: RelativeLayout? = null
    var imageViewer: ViewPager? = null
    /**
     * Number of slider pages, taken from the adapter in onCreate; it sizes dotImages.
     */
    var sliderCount = 0
    var sliderImages: ArrayList<SliderImage>? = null
    var sliderDots: LinearLayout? = null
    /**
     * One indicator dot per slider page; index 0 starts with the active drawable.
     */
    var dotImages: Array<ImageView?>? = null
    var letsGetStartedButton: AppCompatButton? = null
    var mobileNumberInput: AppCompatEditText? = null
    var vuaText: AppCompatTextView? = null
    var mobileNumberText: AppCompatTextView? = null
    var pinField: SquarePinField? = null
    /**
     * Set to true in the login branch and false in the registration branch, according to the
     * verifyVua result.
     */
    var isExistingUser = false
    /**
     * Null until an OTP has been requested; filled by loginUser's onOtpReference or from the
     * registration response body.
     */
    var otpReference: String? = null
    var isOtpVerified = false
    var consentChecked = false
    var termsCheckBox: AppCompatCheckBox? = null
    var termsCheckboxLayout: LinearLayout? = null
    /**
     * Held so that onDestroy can cancel it; otherwise the Timer thread keeps posting page changes
     * after the activity is gone.
     */
    private var sliderTimer: Timer? = null
    /**
     * Held so that a new countdown cancels the running one, and so that onDestroy can stop it.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Stores the number, then branches: with no network it shows the no-internet dialog and stops;
     * with an empty number it reopens the entry layout; otherwise it locks the input and starts
     * VUA verification. The field is dereferenced with !!, so a null number throws, and every view
     * used here must already be found, which is why onCreate calls this last.
     */
    fun setMobileNumber(mobileNumber: String?) {
        this.mobileNumber = mobileNumber
        if (ConnectionUtils.isNetworkAvailable(this)) {
            // Tests the stored field rather than the parameter; both hold the same value at this
            // point.
            if (!this.mobileNumber!!.isEmpty()) {
                // For example, "9876543210" is shown as "9876543210@onemoney", while
                // mobileNumberText gets the number with one leading space.
                vuaText!!.text = mobileNumber + "@onemoney"
                mobileNumberText!!.text = AppUtils.newBuilder(" ").append(mobileNumber).toString()
                // The input is disabled while the request is in flight; only the empty-number
                // branch below re-enables it.
                mobileNumberInput!!.isEnabled = false
                mobileNumberInput!!.isClickable = false
                // The non-cancelable dialog stays up until one of the callbacks below dismisses
                // it; each success and error path calls dismiss.
                progressDialog!!.show()
                val client = OnemoneyApp.sdkClient
                // An existing VUA logs in, a new one is registered; both send an OTP
                val resultListener: ConsentResultListener = object : ConsentResultListener {
                    // vuaExists decides the path: true leads to loginUser, false leads to
                    // registerUser; both paths end with an OTP reference and the OTP layout.
                    override fun onResult(vuaExists: Boolean) {
                        if (vuaExists) {
                            isExistingUser = true
                            OnemoneyApp.sdkClient.loginUser(
                                this@OnemoneyLoginActivity.mobileNumber!!,
                                object : LoginListener {
                                    // Login failed: the progress is closed and a "failure" dialog
                                    // with the SDK error message is shown on the UI thread.
                                    override fun onError(error: OnemoneyError) {
                                        progressDialog!!.dismiss()
                                        runOnUiThread(Runnable {
                                            ErrorDialog(
                                                this@OnemoneyLoginActivity,
                                                "failure"
                                            ).showMessage(error.message)
                                        })
                                    }

                                    // Keeps the reference for the OTP step, hides number entry,
                                    // shows OTP entry, relabels the button as proceed and starts
                                    // the resend countdown.
                                    override fun onOtpReference(reference: String) {
                                        progressDialog!!.dismiss()
                                        this@OnemoneyLoginActivity.otpReference = reference
                                        editMobileLayout!!.visibility = View.GONE
                                        otpLayout!!.visibility = View.VISIBLE
                                        vuaText!!.text =
                                            this@OnemoneyLoginActivity.mobileNumber + "@onemoney"
                                        // This sets the label without the leading space used in
                                        // the earlier assignment.
                                        mobileNumberText!!.text =
                                            "" + this@OnemoneyLoginActivity.mobileNumber
                                        letsGetStartedButton!!.text =
                                            getString(ConsentStringResources.proceed)
                                        startResendTimer(resendOtpText!!)
                                        runOnUiThread(Runnable {
                                            ErrorDialog(
                                                this@OnemoneyLoginActivity,
                                                "success"
                                            )
                                                .showMessageRes(ConsentStringResources.otp_sent_successfully)
                                        })
                                    }
                                })
                        } else {
                            isExistingUser = false
                            // Registers the number with the flag true and the VUA built as number
                            // + "" + "@onemoney", the same string sent to verifyVua.
                            OnemoneyApp.sdkClient.registerUser(
                                this@OnemoneyLoginActivity.mobileNumber!!, true, AppUtils.appendThreeStrings(
                                    StringBuilder(),
                                    this@OnemoneyLoginActivity.mobileNumber!!, "", "@onemoney"
                                ),
                                object : OtpResponseCallback {
                                    // Registration failed: same handling as the login error, with
                                    // the layouts left unchanged.
                                    override fun onError(error: OnemoneyError) {
                                        progressDialog!!.dismiss()
                                        runOnUiThread(Runnable {
                                            ErrorDialog(
                                                this@OnemoneyLoginActivity,
                                                "failure"
                                            ).showMessage(error.message)
                                        })
                                    }

                                    override fun onSuccess(body: ResponseBody) {
                                        // Reads the OTP reference from the registration response;
                                        // it is null-checked nowhere here.
                                        otpReference = body.getOtp_reference()
                                        letsGetStartedButton!!.text =
                                            getString(ConsentStringResources.proceed)
                                        progressDialog!!.dismiss()
                                        runOnUiThread(Runnable {
                                            ErrorDialog(
                                                this@OnemoneyLoginActivity,
                                                "success"
                                            )
                                                .showMessageRes(ConsentStringResources.otp_sent_successfully)
                                        })
                                        // Same layout swap and countdown as the login branch, done
                                        // here after the success dialog is queued.
                                        editMobileLayout!!.visibility = View.GONE
                                        otpLayout!!.visibility = View.VISIBLE
                                        startResendTimer(resendOtpText!!)
                                    }
                                })
                        }
                    }

                    // Verification itself failed; neither login nor registration is attempted, and
                    // the input stays disabled.
                    override fun onError(error: OnemoneyError) {
                        progressDialog!!.dismiss()
                        runOnUiThread(Runnable {
                            ErrorDialog(this@OnemoneyLoginActivity, "failure")
                                .showMessage(error.message)
                        })
                    }
                }
                // The suspend block builds headers from the client's session token, device id, app
                // id and context, and a request body whose VUA is the number plus "@onemoney"; the
                // outcome arrives through resultListener.
                val verifyVuaCoroutine: suspend CoroutineScope.() -> Unit = { client!!.verifyVua(
                    client.headerBuilder.buildHeaders(
                        client.sessionToken,
                        client.deviceId,
                        client.appId,
                        client.context
                    ),
                    RequestBody().apply {
                        setVua(
                            AppUtils.appendThreeStrings(
                                StringBuilder(),
                                this@OnemoneyLoginActivity.mobileNumber!!, "", "@onemoney"
                            )
                        )
                    },
                    resultListener
                ) }
                // Launched on the client's ioScope with Dispatchers.IO, so the network call stays
                // off the main thread.
                client!!.ioScope.launch(Dispatchers.IO, block = verifyVuaCoroutine)
            } else {
                // Empty number: show number entry again and make it editable.
                otpLayout!!.visibility = View.GONE
                editMobileLayout!!.visibility = View.VISIBLE
                mobileNumberInput!!.isEnabled = true
                mobileNumberInput!!.isClickable = true
            }
        } else {
            ConnectionUtils.showNoInternetDialog(this)
        }
    }

    /**
     * The order matters: the progress dialog and every view must exist before setMobileNumber runs
     * near the end, because it dereferences them with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_onemoney_login)
        supportActionBar!!.hide()
        // Not cancelable, so the user cannot dismiss it while a request is pending.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)

        sliderImages = ArrayList()
        sliderImages!!.add(SliderImage(DrawableResources.slider1))
        sliderImages!!.add(SliderImage(DrawableResources.slid2))
        editMobileLayout = findViewById(ResourceIds.edit_mobile_layout)
        otpLayout = findViewById(ResourceIds.otp_layout)
        mobileNumberInput = findViewById(ResourceIds.edit_mobile_number)
        letsGetStartedButton = findViewById(ResourceIds.lets_get_started)
        vuaText = findViewById(ResourceIds.txt_vua)
        mobileNumberText = findViewById(ResourceIds.txt_mobileNumber)
        pinField = findViewById(ResourceIds.squareField)
        termsCheckBox = findViewById(ResourceIds.accept_terms_conditions)
        termsCheckboxLayout = findViewById(ResourceIds.linear_checkbox)
        resendOtpText = findViewById(ResourceIds.resend_otpin)
        numberKeyboard = findViewById(ResourceIds.number_keyboard)
        val numberInput: CustomKeyboard = findViewById(ResourceIds.mobile_keyboard)
        readTermsText = findViewById(ResourceIds.read_terms_condition)
        backImage = findViewById(ResourceIds.back_image)
        headerImageView = findViewById(ResourceIds.header_image)
        headerTextView = findViewById(ResourceIds.header_text)
        imageViewer = findViewById(ResourceIds.image_viewer)
        sliderDots = findViewById(ResourceIds.sliderDots)

        // The inherited headerImage flag shows either the image header or the text header, never
        // both.
        if (headerImage) {
            headerImageView!!.visibility = View.VISIBLE
            headerTextView!!.visibility = View.GONE
        } else {
            headerTextView!!.visibility = View.VISIBLE
            headerImageView!!.visibility = View.GONE
        }


        val adapter = AccountImageSliderAdapter(this, sliderImages!!)
        imageViewer!!.setAdapter(adapter)
        val timer = Timer()
        sliderTimer = timer
        // The first auto-slide comes 4000 ms after start and then one every 3000 ms; AutoSlideTask
        // runs on the Timer's thread and posts to the UI thread.
        timer.scheduleAtFixedRate(AutoSlideTask(), 4000, 3000)
        // The page count comes from the adapter's drawable list, with the two images above, so two
        // dots are built.
        sliderCount = adapter.sliderDrawables!!.size
        dotImages = arrayOfNulls(sliderCount)
        // Each dot starts inactive, with a margin of 8 on the left and right (setMargins takes
        // pixels).
        for (i in 0 until sliderCount) {
            dotImages!![i] = ImageView(this)
            dotImages!![i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    DrawableResources.non_active_dot
                )
            )
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(8, 0, 8, 0)
            sliderDots!!.addView(dotImages!![i], params)
        }
        // Marks page 0 as current; this needs at least one slide, because with a count of 0 the
        // index is out of range.
        dotImages!![0]!!.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                DrawableResources.active_dot
            )
        )
        imageViewer!!.addOnPageChangeListener(PageChangeListener(this))
        backImage!!.setOnClickListener(BackClickListener(this))
        mobileNumberInput!!.setText(mobileNumber)
        // setRawInputType changes only the content type to numeric, leaving the field's other
        // input state as it is.
        mobileNumberInput!!.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        mobileNumberInput!!.setTextIsSelectable(true)
        pinField!!.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        pinField!!.setTextIsSelectable(true)
        // The custom keyboard is given an InputConnection to the PIN field, so its key presses
        // type into the PIN rather than the system keyboard.
        val ic: InputConnection? = pinField!!.onCreateInputConnection(EditorInfo())
        numberKeyboard!!.setInputConnection(ic)
        pinField!!.setOnFocusChangeListener(ViewFocusChangeListener(this, 8))
        pinField!!.setOnTextCompleteListener(LoginActivityHolder(this))
        pinField!!.setOnClickListener(VisibilityClickListener(this))
        // Runs verification right away when the base activity already holds a number; this happens
        // before the button, watcher and checkbox listeners below are attached.
        setMobileNumber(mobileNumber)
        letsGetStartedButton!!.setOnClickListener(LoginClickListener(this))
        mobileNumberInput!!.addTextChangedListener(PhoneTextWatcher(this))
        termsCheckBox!!.setOnCheckedChangeListener(CheckedChangeListener(this))
        readTermsText!!.setOnClickListener(TermsDialogClickListener(this))
        resendOtpText!!.setOnClickListener(ResendOtpClickListener(this))
    }

    /**
     * Cancels any earlier countdown and runs a new one for 30 s, ticking each second, showing grey
     * "Resend in 00:SSs" text and then the dark green resend label. For example,
     * millisUntilFinished 24500 gives 24 and "Resend in 00:24s"; 9000 gives "Resend in 00:09s".
     */
    fun startResendTimer(resendText: TextView) {
        resendTimer?.cancel()
        val timer: CountDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                resendText.visibility = View.VISIBLE
                resendText.setTextColor(resources.getColor(ColorResources.grey_dark))
                resendText.text =
                    AppUtils.newBuilder("Resend in 00:").append(String.format("%02d", millisUntilFinished / 1000))
                        .append("s").toString()
            }

            override fun onFinish() {
                resendText.text = getString(ConsentStringResources.resend_otp)
                resendText.setTextColor(resources.getColor(ColorResources.dark_green))
            }
        }
        timer.start()
        resendTimer = timer
    }

    /**
     * Advances the pager one page per run and wraps from the last page to 0; with two images the
     * sequence is 0, 1, 0, 1.
     */
    inner class AutoSlideTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                // Compares against sliderImages' size, which matches the adapter's page count only
                // while both lists hold the same number of entries.
                if (imageViewer!!.getCurrentItem() < sliderImages!!.size - 1) {
                    imageViewer!!.setCurrentItem(imageViewer!!.getCurrentItem() + 1)
                } else {
                    imageViewer!!.setCurrentItem(0)
                }
            }
        }
    }

    /**
     * Only RESULT_OK with code 101 (discovery screen) or 122 (bank list) is handled; in both cases
     * the four string extras are forwarded as this activity's result and the activity finishes, so
     * its caller receives the consent outcome. Other codes or results leave it open. data is
     * dereferenced with !!, so an OK result with no intent throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                val actionType = data!!.getStringExtra("consent_action_type")
                val accountAction = data.getStringExtra("accounts_not_found")
                val consentStatus = data.getStringExtra("consent_status")
                val backStatus = data.getStringExtra("back_pressed")
                Log.v("OnemoneyLogin", "BackPressed Status  $backStatus")
                Log.v("OnemoneyLogin", "Consent Status  $consentStatus")
                val intent = Intent()
                intent.putExtra("consent_action_type", actionType)
                intent.putExtra("accounts_not_found", accountAction)
                intent.putExtra("consent_status", consentStatus)
                intent.putExtra("back_pressed", backStatus)
                setResult(RESULT_OK, intent)
                finish()
            } else if (requestCode == 122) {
                val actionType = data!!.getStringExtra("consent_action_type")
                val accountAction = data.getStringExtra("accounts_not_found")
                val consentStatus = data.getStringExtra("consent_status")
                val backStatus = data.getStringExtra("back_pressed")
                Log.v("OnemoneyLogin", "Consent Status  $consentStatus")
                Log.v("OnemoneyLogin", "BackPressed Status  $backStatus")
                val intent = Intent()
                intent.putExtra("consent_action_type", actionType)
                intent.putExtra("accounts_not_found", accountAction)
                intent.putExtra("consent_status", consentStatus)
                intent.putExtra("back_pressed", backStatus)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both timers are stopped before super so that no tick or slide reaches views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        sliderTimer?.cancel()
        resendTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // With preselected FIP ids go straight to account discovery, otherwise to the bank list
        @JvmStatic
        fun launchConsentDetails(activity: OnemoneyLoginActivity) {
            // Both branches put the same fifteen extras, including the static fipIds list; only
            // the target activity and the request code differ. fipIds is dereferenced with !!, so
            // it must be set before this is called.
            val i: Intent
            val code: Int
            // A non-empty fipIds list means the banks are already chosen, so the bank list is
            // skipped.
            if (OnemoneyBaseActivity.fipIds!!.size > 0) {
                i = Intent(activity, OnemoneyDiscoverLinkedAccountsActivity::class.java)
                i.putExtra("ENV_BASEURL", activity.baseUrl)
                i.putExtra("ENV_CLIENTID", activity.clientId)
                i.putExtra("ENV_CLIENTSECRET", activity.clientSecret)
                i.putExtra("ENV_ORGANISATION", activity.organisationId)
                i.putExtra("MULTI_LANGUAGE", activity.multiLanguage)
                i.putExtra("MOBILE_NUMBER", activity.mobileNumber)
                i.putExtra("MULTI_BANK", activity.multiBank)
                i.putExtra("FIP_IDS", OnemoneyBaseActivity.fipIds)
                i.putExtra("MULTI_ACCOUNT", activity.multiAccount)
                i.putExtra("CONSENT_HANDLE", activity.consentHandle)
                i.putExtra("CONSENT_VIEWMORE", activity.consentViewMore)
                i.putExtra("REDIRECTION_DELAY", activity.redirectionDelay)
                i.putExtra("APP_LANGUAGE", activity.appLanguage)
                i.putExtra("CHANGE_NUMBER", activity.changeNumber)
                i.putExtra("HEADER_IMAGE", activity.headerImage)
                // Request code 101 marks a result coming back from account discovery in
                // onActivityResult.
                code = 101
            } else {
                i = Intent(activity, OnemoneyBanksListActivity::class.java)
                i.putExtra("ENV_BASEURL", activity.baseUrl)
                i.putExtra("ENV_CLIENTID", activity.clientId)
                i.putExtra("ENV_CLIENTSECRET", activity.clientSecret)
                i.putExtra("ENV_ORGANISATION", activity.organisationId)
                i.putExtra("MULTI_LANGUAGE", activity.multiLanguage)
                i.putExtra("MOBILE_NUMBER", activity.mobileNumber)
                i.putExtra("MULTI_BANK", activity.multiBank)
                i.putExtra("FIP_IDS", OnemoneyBaseActivity.fipIds)
                i.putExtra("MULTI_ACCOUNT", activity.multiAccount)
                i.putExtra("CONSENT_HANDLE", activity.consentHandle)
                i.putExtra("CONSENT_VIEWMORE", activity.consentViewMore)
                i.putExtra("REDIRECTION_DELAY", activity.redirectionDelay)
                i.putExtra("APP_LANGUAGE", activity.appLanguage)
                i.putExtra("CHANGE_NUMBER", activity.changeNumber)
                i.putExtra("HEADER_IMAGE", activity.headerImage)
                // Request code 122 marks a result coming back from the bank list in
                // onActivityResult.
                code = 122
            }
            // The result returns to onActivityResult of the activity passed in, which then
            // forwards it and finishes.
            activity.startActivityForResult(i, code)
        }
    }
}
