/*
 * Shows the user's referral code and lets them share a referral message through the system share
 * sheet, a chat app, SMS, email or a messenger app. On creation the activity loads referral data
 * from ReferralLinkViewModel. It caches the status, link, message and images in fields that the
 * share handlers read later. Each share tap only records a channel in selectedChannel and starts
 * the shared-referral request; referralShared opens the matching app once that request succeeds.
 * When the cached status is "NA", sharing is deferred: fetchReferralCodeAndShare builds a link,
 * sets pendingShare and reloads the data, and the reload's success opens the generic share sheet.
 * One LoadingDialog is shown on each LOADING state and dismissed on SUCCESS or ERROR.
 */
package com.nordavex.app.referral

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity
import com.nordavex.app.network.apicall.Constant
import app.analytics2.OnboardingEventTracker
import app.core.resource.ResultState
import app.databinding.ActivityReferAndEarnNewBinding
import com.moengage.inapp.MoEInAppHelper
import app.referral.generateReferralLink
import app.referral.ReferralLinkViewModel
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.utils.isAppInstalled
import app.utils.showError
import app.utils.showToast
import org.json.JSONObject
import session.SessionPrefs

class ReferAndEarnNewActivity : AppCompatActivity(), View.OnClickListener {
    companion object {
        /**
         * Dismisses the activity's loading dialog only when it exists and is showing, so every
         * SUCCESS and ERROR branch can call it without checking state first.
         */
        fun hideProgress(activity: ReferAndEarnNewActivity) {
            if (activity.progressHandler != null && activity.progressHandler!!.isShowing) {
                activity.progressHandler!!.dismiss()
            }
        }
    }

    /**
     * Set by onClick before referralShared runs, and read inside the sharedReferralState observer
     * to pick the target app; values are "SHARE", "WHATS_APP", "MESSENGER", "SMS", "EMAIL" or
     * "INFOGRAPHIC".
     */
    var selectedChannel: String? = null
    lateinit var activityReferAndEarnNewBinding: ActivityReferAndEarnNewBinding
    var progressHandler: LoadingDialog? = null
    /**
     * Null on the first load. It takes the loaded link, becomes an empty string when status is
     * "NA", or is replaced by the generated link in fetchReferralCodeAndShare, and is passed into
     * every fetchReferralLink call.
     */
    var referralLink: String? = null
    /**
     * Updated only by a successful load whose status is not "NA", so it stays null until such a
     * load; the share branches then show the message_not_available toast.
     */
    var referralMessage: String? = null
    var viewModel: ReferralLinkViewModel? = null
    /**
     * Status from the last successful load; "NA" in any letter case makes every share branch
     * generate a link instead of sending the message.
     */
    var referralStatus: String? = null
    var referralCode: String? = null
    var pendingShare =
        false // Flag to check if we need to share after fetching the referral link
    var professionTypeId: String? = null
    var sessionManager: SessionPrefs? = null
    var faqQuery: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityReferAndEarnNewBinding = ActivityReferAndEarnNewBinding.inflate(layoutInflater)
        // Obtained through ViewModelProvider, so the view model is scoped to this activity and
        // outlives configuration changes.
        viewModel = ViewModelProvider(this)[ReferralLinkViewModel::class.java]
        sessionManager = SessionPrefs.getInstance(this)
        setContentView(activityReferAndEarnNewBinding.root)
        val bundle = Bundle()
        bundle.putString(
            "item_name",
            "Invite_activity"
        )
        AppController.getInstance().firebaseAnalytics
            .logEvent("Invite_activity", bundle)
        // The dialog must exist before fetchReferralData runs, because the LOADING branch skips
        // showing it when progressHandler is null.
        progressHandler = LoadingDialog(this)
        professionTypeId = sessionManager?.loginData?.fkProfessionTypeId
        // Each share branch checks that this code is non-empty and does nothing when it is null or
        // empty.
        referralCode = sessionManager?.getreferalcode()
        activityReferAndEarnNewBinding.tvShareCode.text = referralCode
        activityReferAndEarnNewBinding.tvShareCode.setOnClickListener(this)
        activityReferAndEarnNewBinding.tvShare.setOnClickListener(this)
        activityReferAndEarnNewBinding.tvWhatsApp.setOnClickListener(this)
        activityReferAndEarnNewBinding.tvMessenger.setOnClickListener(this)
        activityReferAndEarnNewBinding.llSms.setOnClickListener(this)
        activityReferAndEarnNewBinding.tvEmail.setOnClickListener(this)
        activityReferAndEarnNewBinding.ivInfographic.setOnClickListener(this)
        activityReferAndEarnNewBinding.ivFaqQuery.setOnClickListener(this)
        activityReferAndEarnNewBinding.ivBack.setOnClickListener(this)

        // Fetch referral data when the activity starts
        fetchReferralData(Constant.REFERRAL_CHANNEL)
        OnboardingEventTracker.trackReferralPageVisited(
            this,
            "Refer and Earn",
            sessionManager?.loginData?.fkProfessionTypeId
        )
        // Without a stored passkey, SplashActivity starts in a fresh task that clears this task's
        // back stack; finish() ends this screen, but the remaining statements of onCreate still
        // run.
        val pass_key = sessionManager?.loginData?.passkey
        if (pass_key.isNullOrEmpty()) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            this.finish()
        }
        try {
            // Parses the faq_search_config remote value as JSON and keeps the string under key "3"
            // for the FAQ button; a malformed value or missing key throws, is caught and printed,
            // and faqQuery stays null.
            val remoteCbConfigString = RemoteConfig.getInstance().config.getString("faq_search_config")
            val jo = JSONObject(remoteCbConfigString)
            faqQuery = jo.getString("3")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a referral-link request with the current referralLink and the given channel, then
     * observes referralLinkState with this activity as lifecycle owner. No earlier observers are
     * removed here, so each call registers one more observer on the same LiveData. onCreate passes
     * Constant.REFERRAL_CHANNEL, and the deferred share path passes null.
     */
    fun fetchReferralData(channel: String?) {
        viewModel?.fetchReferralLink(referralLink, channel, null)
        viewModel?.referralLinkState?.observe(this) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    hideProgress(this)
                    // Every level of the response chain is nullable, so a missing level yields
                    // null here instead of throwing.
                    referralStatus = it.data?.raws?.data?.dataSet?.status
                    val imgurl = it.data?.raws?.data?.dataSet?.referalImage
                    // The infographic is loaded only when a URL is present. The banner is made
                    // visible only when its URL exists; otherwise it keeps the layout's
                    // visibility.
                    imgurl?.let {
                        Glide.with(activityReferAndEarnNewBinding.ivInfographic)
                            .load(imgurl)
                            .into(activityReferAndEarnNewBinding.ivInfographic)
                    }
                    val bannerImg = it.data?.raws?.data?.dataSet?.bannerImage
                    bannerImg?.let {
                        activityReferAndEarnNewBinding.ivBanner.visibility = View.VISIBLE
                        Glide.with(activityReferAndEarnNewBinding.ivBanner)
                            .load(bannerImg)
                            .into(activityReferAndEarnNewBinding.ivBanner)
                    }

                    // The comparison ignores case, so "na" also matches. referralLink is then
                    // cleared, while referralMessage keeps whatever value it held before.
                    if (referralStatus.equals("NA", ignoreCase = true)) {
                        referralLink = ""
                    } else {
                        referralLink = it.data?.raws?.data?.dataSet?.referralLink
                        referralMessage = it.data?.raws?.data?.dataSet?.referralMessage
                        // Only fetchReferralCodeAndShare raises this flag, and clearing it here
                        // opens the share sheet once per deferred request. If the reload again
                        // returns "NA", this branch is skipped and the flag stays true until a
                        // later non-NA success.
                        if (pendingShare) {
                            pendingShare = false
                            // Proceed with sharing if the user requested it
                            shareReferralText(referralMessage)
                        }
                    }
                }

                ResultState.ERROR -> {
                    hideProgress(this)
                    val errorCode = it.errorCode
                    // The error text is read from the response body, which may be null; showError
                    // receives both the code and that possibly null message.
                    val errorMessage = it.data?.raws?.error_message
                    showError(this, errorCode, errorMessage)
                }

                ResultState.LOADING -> {
                    // Show progress dialog while loading
                    if (progressHandler != null && !progressHandler!!.isShowing) {
                        progressHandler!!.show()
                    }
                }
            }
        }
    }

    /**
     * Every share branch calls this when status is "NA". The dialog is shown before
     * generateReferralLink runs, and stays up until the reload's SUCCESS or ERROR hides it. The
     * callback stores the generated link, raises pendingShare and calls fetchReferralData(null),
     * which sends that link to the view model. The success handler then calls shareReferralText,
     * so the generic share sheet opens whichever channel was tapped.
     */
    fun fetchReferralCodeAndShare() {
        if (progressHandler != null && !progressHandler!!.isShowing) {
            progressHandler!!.show()
        }
        generateReferralLink(referralCode) {
            referralLink = it
            pendingShare = true
            fetchReferralData(null)
        }
    }

    /**
     * Starts a plain-text ACTION_SEND intent without a fixed package, so the system offers the
     * targets that accept it; a null text shows a toast and starts nothing.
     */
    fun shareReferralText(referralText: String?) {
        if (referralText != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, referralText)
            startActivity(intent)
        } else {
            val message = getString(R.string.message_not_available)
            showToast(this, message)
        }
    }

    /**
     * The code text and the share button both map to "SHARE". Every share control only records the
     * channel and calls referralShared, and the app opens later, after the shared-referral request
     * succeeds. The FAQ and back buttons act at once, with no request.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == activityReferAndEarnNewBinding.tvShareCode.id || id == activityReferAndEarnNewBinding.tvShare.id) {
            selectedChannel = "SHARE"
            referralShared()
        } else if (id == activityReferAndEarnNewBinding.tvWhatsApp.id) {
            selectedChannel = "WHATS_APP"
            referralShared()
        } else if (id == activityReferAndEarnNewBinding.tvMessenger.id) {
            selectedChannel = "MESSENGER"
            referralShared()
        } else if (id == activityReferAndEarnNewBinding.llSms.id) {
            selectedChannel = "SMS"
            referralShared()
        } else if (id == activityReferAndEarnNewBinding.tvEmail.id) {
            selectedChannel = "EMAIL"
            referralShared()
        }else if (id == activityReferAndEarnNewBinding.ivInfographic.id) {
            selectedChannel = "INFOGRAPHIC"
            referralShared()
        } else if (id == activityReferAndEarnNewBinding.ivFaqQuery.id) {
            val activ = Intent(this, FaqBaseActivity::class.java)
            // faqQuery is null when the remote config could not be parsed, and the extra is then
            // put as null.
            activ.putExtra("query", faqQuery)
            startActivity(activ)
        } else if (id == activityReferAndEarnNewBinding.ivBack.id) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from a share target, so in-apps are
        // requested on each visit.
        MoEInAppHelper.getInstance().showInApp(this)
    }

    /**
     * Removing earlier observers first leaves one observer on sharedReferralState, so a tap does
     * not open the share target once per earlier tap. The request starts before the observer is
     * attached. On SUCCESS the observer reads selectedChannel as it stands at that moment.
     */
    fun referralShared() {
        viewModel?.sharedReferralState?.removeObservers(this)
        viewModel?.fetchSharedReferral()
        viewModel?.sharedReferralState?.observe(this) { responseBody ->
            when (responseBody.status) {
                ResultState.LOADING -> {
                    if (progressHandler != null && !progressHandler!!.isShowing) {
                        progressHandler!!.show()
                    }
                }

                ResultState.SUCCESS -> {
                    hideProgress(this)
                    // Each branch checks in the same order. First, for the two app-specific
                    // channels, whether the app is installed. Then it checks for a non-empty
                    // referralCode. An "NA" status then defers to fetchReferralCodeAndShare;
                    // otherwise the cached referralMessage is sent, or a toast reports that it is
                    // missing.
                    when (selectedChannel) {
                        "WHATS_APP" -> {
                            val whatsAppPackage = "com.whatsapp"
                            // The install check runs before the referral code check, so a missing
                            // app always leads to the store page, even without a code.
                            if (isAppInstalled(whatsAppPackage, this)) {
                                if (!referralCode.isNullOrEmpty()) {
                                    if (referralStatus.equals("NA", ignoreCase = true)) {
                                        fetchReferralCodeAndShare()
                                    } else {
                                        val msg = referralMessage
                                        if (msg != null) {
                                            val whatsappMsgIntent =
                                                Intent(Intent.ACTION_SEND)
                                            whatsappMsgIntent.type = "text/plain"
                                            // setPackage restricts the intent to that one app. If
                                            // the app cannot take it, startActivity throws
                                            // ActivityNotFoundException and the login toast is
                                            // shown.
                                            whatsappMsgIntent.setPackage(whatsAppPackage)
                                            whatsappMsgIntent.putExtra(Intent.EXTRA_TEXT, msg)
                                            try {
                                                startActivity(whatsappMsgIntent)
                                            } catch (ex: ActivityNotFoundException) {
                                                val message =getString(R.string.please_login_in_whatsapp)
                                                showToast(this, message)
                                            }
                                            // Tracking runs after the try block, so the share
                                            // event is logged even when the catch only showed the
                                            // toast.
                                            OnboardingEventTracker.trackReferralCodeShared(
                                                this,
                                                "Refer and Earn",
                                                "WhatsApp",
                                                professionTypeId
                                            )
                                        } else {
                                            val message = getString(R.string.message_not_available)
                                            showToast(this, message)
                                        }
                                    }
                                }
                            } else {
                                // A market: URI opens the store app's page; when no app handles
                                // that scheme, the https store URL is opened by whatever handles
                                // web links.
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=$whatsAppPackage")
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=$whatsAppPackage")
                                        )
                                    )
                                }
                            }
                        }

                        "SMS" -> {
                            if (!referralCode.isNullOrEmpty()) {
                                if (referralStatus.equals("NA", ignoreCase = true)) {
                                    fetchReferralCodeAndShare()
                                } else {
                                    // getDefaultSmsPackage can return null; the intent is then
                                    // left unpinned, and the system offers any app that accepts
                                    // plain-text sends.
                                    val defaultApplication =
                                        Telephony.Sms.getDefaultSmsPackage(this)
                                    val sendIntent = Intent(Intent.ACTION_SEND)
                                    val msg = referralMessage
                                    if (msg != null) {
                                        sendIntent.type = "text/plain"
                                        sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
                                        if (defaultApplication != null) {
                                            sendIntent.setPackage(defaultApplication)
                                        }
                                        startActivity(sendIntent)
                                        OnboardingEventTracker.trackReferralCodeShared(
                                            this,
                                            "Refer and Earn",
                                            "SMS",
                                            professionTypeId
                                        )
                                    } else {
                                        val message = getString(R.string.message_not_available)
                                        showToast(this, message)
                                    }
                                }
                            }
                        }

                        "EMAIL" -> {
                            if (!referralCode.isNullOrEmpty()) {
                                if (referralStatus.equals("NA", ignoreCase = true)) {
                                    fetchReferralCodeAndShare()
                                } else {
                                    val msgs = referralMessage
                                    if (msgs != null) {
                                        // ACTION_SENDTO with a bare mailto: URI matches only apps
                                        // that handle email addresses, which keeps other share
                                        // targets out of the list.
                                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                                        emailIntent.data = Uri.parse("mailto:")
                                        emailIntent.putExtra(
                                            Intent.EXTRA_SUBJECT,
                                            "Download Finora using the link to get cashback of Rs. 25"
                                        )
                                        // trimIndent removes the common leading indent of the raw
                                        // string, so the body starts at the greeting, with the
                                        // message between the greeting and the sign-off.
                                        emailIntent.putExtra(
                                            Intent.EXTRA_TEXT, """
          Hello,
          
          $msgs
          
               
          Regards,
          Finora        
          """.trimIndent()
                                        )
                                        // queryIntentActivities with no flags lists the activities
                                        // that can take the intent. The email app starts only when
                                        // at least one exists; otherwise a toast says no email
                                        // client is available.
                                        val resolvedInfos =
                                            packageManager.queryIntentActivities(emailIntent, 0)
                                        if (resolvedInfos.size > 0) {
                                            startActivity(emailIntent)
                                            OnboardingEventTracker.trackReferralCodeShared(
                                                this,
                                                "Refer and Earn",
                                                "Email",
                                                professionTypeId
                                            )
                                        } else {
                                            val message =
                                                getString(R.string.email_client_is_not_available_in_phone)
                                            showToast(this, message)
                                        }
                                    } else {
                                        val message = getString(R.string.message_not_available)
                                        showToast(this, message)
                                    }
                                }
                            }
                        }

                        "SHARE" -> {
                            if (!referralCode.isNullOrEmpty()) {
                                if (referralStatus.equals("NA", ignoreCase = true)) {
                                    fetchReferralCodeAndShare()
                                } else {
                                    // Here the event is tracked before shareReferralText runs, so
                                    // it is logged even when a null message only produces a toast.
                                    OnboardingEventTracker.trackReferralCodeShared(
                                        this,
                                        "Refer and Earn",
                                        "Intent",
                                        professionTypeId
                                    )
                                    shareReferralText(referralMessage)
                                }
                            }
                        }

                        "MESSENGER" -> {
                            val fbmesPackageName = "com.facebook.orca"
                            if (isAppInstalled(fbmesPackageName, this)) {
                                if (!referralCode.isNullOrEmpty()) {
                                    if (referralStatus.equals("NA", ignoreCase = true)) {
                                        fetchReferralCodeAndShare()
                                    } else {
                                        val msgs = referralMessage
                                        if (msgs != null) {
                                            val messengerIntent = Intent(Intent.ACTION_SEND)
                                            messengerIntent.data = Uri.parse("sms:")
                                            // The intent is pinned to the messenger package; a
                                            // failed launch is caught, the login toast is shown,
                                            // and tracking below still runs.
                                            messengerIntent.setPackage(fbmesPackageName)
                                            messengerIntent.putExtra(Intent.EXTRA_TEXT, msgs)
                                            try {
                                                startActivity(messengerIntent)
                                            } catch (ex: ActivityNotFoundException) {
                                                val message =
                                                    getString(R.string.please_login_messenger)
                                                showToast(this, message)
                                            }
                                            OnboardingEventTracker.trackReferralCodeShared(
                                                this,
                                                "Refer and Earn",
                                                "Messenger",
                                                professionTypeId
                                            )
                                        } else {
                                            val message = getString(R.string.message_not_available)
                                            showToast(this, message)
                                        }
                                    }
                                }
                            } else {
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=$fbmesPackageName")
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=$fbmesPackageName")
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Mirrors the error handling in fetchReferralData: the dialog is hidden first,
                // then showError receives the code and the possibly null message.
                ResultState.ERROR -> {
                    hideProgress(this)
                    val errorCode = responseBody.errorCode
                    val errorMessage = responseBody.data?.raws?.error_message
                    showError(this, errorCode, errorMessage)
                }
            }
        }
    }
}
