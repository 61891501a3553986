/*
 * Renders the student profile dashboard, where each of six steps (KYC, PAN, selfie, personal info,
 * selfie video, student info) gets a row whose look comes from the server's profile dataset. On
 * each resume the activity, when online, calls profile/fetchPersonalInfo, caches the reply, then
 * calls kyc/fetch_profile_details with KycDashboardCallback as the handler. Given a
 * ResponseEnvelope, updateCompletionStatus paints every row, marks finished steps in the session's
 * continuation form, toggles the proceed button and finishes the activity once every step is
 * approved. fetchPersonalInfoAndNavigate and openKycActivity start the step screens and pass the
 * cached replies along as extras. A call-me card is fed by the JalteVio view model, and
 * startCountdown re-requests its status each time a countdown ends. Two broadcast receivers,
 * registered in onCreate, move the user to the landing screen when approval arrives.
 */
package com.nordavex.app.student.activity

import android.app.Dialog
import app.analytics2.logProfileStatus
import app.analytics2.trackJalteVioStarted
import app.analytics2.trackPageVisited
import app.analytics2.endTimer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ScreenResultObserver
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.jaltevio.viewmodel.JalteVioViewModel
import messaging.MessageCategory
import com.moengage.widgets.NudgeView
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.personal.PersonalInfoMainActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.nordavex.app.student.studentkyc.StudentKycActivity
import com.tordaza.TordaZa
import dagger.hilt.android.AndroidEntryPoint
import app.student.listeners.HiltActivityBase
import app.student.listeners.KycStatusClickListener
import app.student.listeners.PanVideoClickListener
import app.student.listeners.DashboardClickListener
import app.student.listeners.KycDashboardCallback
import app.student.listeners.SelfieFaqClickListener
import dashboard.WelcomePopupListener
import java.text.SimpleDateFormat
import java.util.Date
import app.dialog.emailus.EmailUsDialog
import app.analytics2.FirebaseEventLogger
import app.analytics2.logMessage
import com.google.gson.Gson
import app.dispatch.MultiFunctionWrapper
import app.jaltevio.AadhaarCard
import app.jaltevio.JalteVioResponse
import app.jaltevio.KycFormData
import app.net.ApiRequest
import app.net.ApiRequestCallback
import app.net.JsonRequestBuilder
import app.analytics.vkyc.OnboardingAnalytics
import org.json.JSONObject
import app.profile2.RawsReply
import app.dialog2.DatePickerDialogHelper
import popups.DialogClickListener
import session.SessionPrefs
import model.ResponseEnvelope
import analytics2.AnalyticsTracker
import app.loan3.RequestData
import com.moengage.inapp.MoEInAppHelper
import shared.SharedHelpers
import app.format.NavigationHelper
import app.dialog.TaskRunnable
import app.util2.ToStringAppender
import analytics3.AnalyticsRepositoryHolder
import app.utils.KeyboardUtils
import app.utils.CustomToast
import app.utils.showError
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class StudentKycDashboard : HiltActivityBase() {
    /**
     * Used only by logProfileSubmitted, which sends the submission event through this holder's
     * analytics repository to the older provider set.
     */
    @Inject
    lateinit var helper: AnalyticsRepositoryHolder
    /**
     * Called on every onResume to report the dashboard visit, together with the remote-config
     * registration-to-onboarding switch.
     */
    @Inject
    lateinit var sessionManager: OnboardingAnalytics
    /**
     * Holds at most one running countdown. startCountdown cancels and replaces it, and onFinish
     * clears it before asking for a fresh call status, so an old timer cannot keep writing into
     * callMeTitle.
     */
    var resendTimer: CountDownTimer? = null
    /**
     * Created and registered in onCreate for the profile-approve-complete action, and unregistered
     * in onDestroy. The two calls must stay paired, because unregisterReceiver throws for a
     * receiver that was never registered.
     */
    var approveCompleteReceiver: ApproveCompleteReceiver? = null
    /**
     * Registered in onCreate for the push-approved action. On any such broadcast it leaves for the
     * landing screen without checking the session's approval flag.
     */
    var pushApprovedReceiver: PushApprovedReceiver? = null
    /**
     * Refers to this activity and serves as the Context for the ContextCompat drawable lookups in
     * updateCompletionStatus.
     */
    val activity: StudentKycDashboard = this
    lateinit var headerText: TextView
    /**
     * One clickable row per profile step. updateCompletionStatus first resets each row to the
     * default item background, then swaps in the approved, waiting or changes-required drawable
     * that matches the row's state.
     */
    lateinit var kycLayout: RelativeLayout
    lateinit var panLayout: RelativeLayout
    lateinit var selfieLayout: RelativeLayout
    lateinit var personalInfoLayout: RelativeLayout
    lateinit var videoLayout: RelativeLayout
    lateinit var studentInfoLayout: RelativeLayout
    /**
     * Explanatory text for each row, filled from the matching Msg field of the dataset in every
     * branch, so a null message leaves the row with empty text.
     */
    lateinit var kycMessage: TextView
    lateinit var panMessage: TextView
    lateinit var selfieMessage: TextView
    lateinit var personalInfoMessage: TextView
    lateinit var videoMessage: TextView
    lateinit var studentInfoMessage: TextView
    /**
     * Percentage badge for each row. It shows "100%", "0%" or the raw dataset value, and is hidden
     * whenever the row shows an indicator icon instead.
     */
    lateinit var kycStatus: TextView
    lateinit var panStatus: TextView
    lateinit var selfieStatus: TextView
    lateinit var personalInfoStatus: TextView
    lateinit var videoStatus: TextView
    lateinit var studentInfoStatus: TextView
    /**
     * Visible while any of the six steps is neither "100%" nor "approved", and hidden once all of
     * them are. Both receivers also hide it before they move to the landing screen.
     */
    lateinit var proceedButton: TextView
    /**
     * Icon for each row: the approved tick, the red changes flag for a rejected step, or the
     * yellow changes flag when a step carries a non-empty sub-status.
     */
    lateinit var kycIndicator: ImageView
    lateinit var panIndicator: ImageView
    lateinit var selfieIndicator: ImageView
    lateinit var personalInfoIndicator: ImageView
    lateinit var videoIndicator: ImageView
    lateinit var studentInfoIndicator: ImageView
    /**
     * Shown at the start of both profile requests. It is dismissed on error, on the no-network
     * signal, on the offline toast, or after a step screen is started.
     */
    lateinit var loadingPopup: LoadingDialog
    /**
     * Tapping this icon goes through SelfieFaqClickListener; faqQuery can still be null at that
     * point if the remote config could not be read.
     */
    lateinit var faqQueryIcon: AppCompatImageView
    /**
     * Search text read in onCreate from the "0" key of the faq_search_config remote value. It
     * stays null when that value is missing or is not JSON.
     */
    @JvmField var faqQuery: String? = null
    /**
     * Created once in onCreate. Both request callbacks use it to map the whole success JSON onto
     * RawsReply.
     */
    lateinit var jsonParser: Gson
    /**
     * Seeded from the "personalInfoApiData" extra in onCreate, then replaced by every successful
     * fetchPersonalInfo reply. It is passed on under that same key to each step screen.
     */
    @JvmField var personalInfoData: RawsReply? = null
    /**
     * Seeded from the "parseProfileDetailsData" extra in onCreate and forwarded under that key to
     * the step screens. updateCompletionStatus works on the envelope passed to it as a parameter,
     * not on this field.
     */
    @JvmField var parseProfileDetails: ResponseEnvelope? = null
    /**
     * Taken from the personal-info reply in loadProfileDetails before the second request goes out.
     * It is null when any link of raws.data is missing.
     */
    var dateOfBirth: String? = null
    val callbackObject: Any = object {}
    /**
     * Session store, bound in onCreate. It supplies the passkey and user id for every request,
     * holds the continuation form that the row branches update, and provides the approval flag
     * that ApproveCompleteReceiver reads.
     */
    lateinit var userSession: SessionPrefs
    /**
     * Initialised in onStart each time the screen becomes visible.
     */
    lateinit var nudgeView: NudgeView
    /**
     * Read and written by showDatePicker in dd/MM/yyyy form.
     */
    lateinit var dobEditText: EditText
    /**
     * Call-me card views. They are looked up inside jalteVioLayout, so the ids resolve within that
     * included layout.
     */
    lateinit var jalteVioLayout: View
    lateinit var jalteVioCard: CardView
    lateinit var callMeTitle: TextView
    lateinit var callMeButton: Button
    /**
     * Reloaded from the session on every onResume. It is added to the personal-information intent
     * only when non-null.
     */
    @JvmField var adhaar: AadhaarCard? = null
    /**
     * Activity-scoped view model obtained in onCreate. observeProfileStatus sends requests through
     * it and observes its jalteVioResult.
     */
    lateinit var viewModel: JalteVioViewModel

    /**
     * Paints all six rows from one profile envelope and then acts on overall completion. Each row
     * takes one of five branches by its dataset value, compared without regard to case:
     * "approved", "100%", "0%", "rejected", or any other value. Both "approved" and "100%" write
     * "100" into the session's continuation form for that step. A null envelope skips every block
     * and only ends the screen timer.
     */
    fun updateCompletionStatus(parseProfileDetails: ResponseEnvelope?) {
        if (parseProfileDetails != null) {
            // The profile counts as complete only when all six steps read "100%" or "approved", in
            // any mix of case. A single other value, for example pan = "60%" or "rejected", keeps
            // the proceed button visible.
            if ((parseProfileDetails.getRaws().getData().getDataset().getKyc()
                    .equals("100%", ignoreCase = true)
                        || parseProfileDetails.getRaws().getData().getDataset().getKyc()
                    .equals("approved", ignoreCase = true)) && (parseProfileDetails.getRaws().getData().getDataset().getPan()
                    .equals("100%", ignoreCase = true)
                        || parseProfileDetails.getRaws().getData().getDataset().getPan()
                    .equals("approved", ignoreCase = true)) && (parseProfileDetails.getRaws().getData().getDataset().getSelfi()
                    .equals("100%", ignoreCase = true)
                        || parseProfileDetails.getRaws().getData().getDataset().getSelfi()
                    .equals("approved", ignoreCase = true)) && (parseProfileDetails.getRaws().getData().getDataset()
                    .getPerInfo()
                    .equals("100%", ignoreCase = true)
                        || parseProfileDetails.getRaws().getData().getDataset().getPerInfo()
                    .equals("approved", ignoreCase = true)) && (parseProfileDetails.getRaws().getData().getDataset().getStudInfo().equals("100%", ignoreCase = true) || parseProfileDetails.getRaws().getData().getDataset().getStudInfo().equals("approved", ignoreCase = true)) && (parseProfileDetails.getRaws().getData().getDataset().getVideo()
                    .equals("100%", ignoreCase = true)
                        || parseProfileDetails.getRaws().getData().getDataset().getVideo()
                    .equals("approved", ignoreCase = true))
            ) {
                // Each call that finds a complete profile logs the submission and ends the
                // mandatory-completion timer again.
                logProfileSubmitted()
                proceedButton.visibility = View.GONE
                Log.v("TordaZaEventHelper", "endTimer:  Student_Profile_Completion_Mandatory_Timer")
                TordaZa.endTimer("Student_Profile_Completion_Mandatory_Timer")
                // The full-completion timer also needs bank info at exactly "100%", in any case.
                // Bank info reading "approved" does not end it.
                if (parseProfileDetails.getRaws().getData().getDataset().getBank_info()
                        .equals("100%", ignoreCase = true)
                ) {
                    Log.v("TordaZaEventHelper", "endTimer:  Student_Profile_Completion_Full_Timer"); TordaZa.endTimer("Student_Profile_Completion_Full_Timer")
                }
            } else {
                proceedButton.visibility = View.VISIBLE
            }
        }
        // This check is stricter than the one above: every step must be "approved", and "100%" is
        // not enough. finish only schedules the close, so the row painting below still runs in
        // this same call.
        if (parseProfileDetails != null && parseProfileDetails.getRaws().getData().getDataset()
                .getKyc()
                .equals("approved", ignoreCase = true) && parseProfileDetails.getRaws()
                .getData().getDataset().getPan()
                .equals("approved", ignoreCase = true) && parseProfileDetails.getRaws()
                .getData().getDataset().getSelfi()
                .equals("approved", ignoreCase = true) && parseProfileDetails.getRaws()
                .getData().getDataset().getPerInfo()
                .equals("approved", ignoreCase = true) && parseProfileDetails.getRaws().getData().getDataset().getStudInfo().equals("approved", ignoreCase = true) && parseProfileDetails.getRaws().getData().getDataset().getVideo()
                .equals("approved", ignoreCase = true)
        ) {
            finish()
        }


        if (parseProfileDetails != null) {
            // The row is reset to the default item background first, so a drawable from an earlier
            // state does not linger when the KYC value changes between reloads. Each branch below
            // may then override it.
            kycLayout.background = BaseInjector.itemBackground(this@StudentKycDashboard)
            // Approved: the tick indicator replaces the percentage badge, and an approval event is
            // logged.
            if (parseProfileDetails.getRaws().getData().getDataset().getKyc() != null
                && parseProfileDetails.getRaws().getData().getDataset().getKyc()
                    .equals("approved", ignoreCase = true)
            ) {
                kycIndicator.visibility = View.VISIBLE
                kycLayout.background =
                    ContextCompat.getDrawable(activity, R.drawable.profile_item_aproved)
                kycStatus.visibility = View.INVISIBLE
                kycIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_approved_indicator
                    )
                )
                // getContinue may return null, in which case a blank form is used. Each step reads
                // the stored form, sets its own status and stores it back, one step at a time.
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setKyc_status("100")
                userSession.setContinue(kycFormData)
                kycMessage.text = parseProfileDetails?.getRaws()?.getData()?.getDataset()?.getKycMsgNew()
                logProfileStatus("Approved", "KYC")
            } else if (parseProfileDetails.getRaws().getData().getDataset().getKyc() != null
                && parseProfileDetails.getRaws().getData().getDataset().getKyc()
                    .equals("100%", ignoreCase = true)
            ) {
                kycStatus.visibility = View.VISIBLE
                kycStatus.setTextColor(resources.getColor(R.color.pinned_header_text_color))
                kycLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_waiting_profile_item_aproved
                )
                kycStatus.text = "100%"
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setKyc_status("100")
                userSession.setContinue(kycFormData)
                kycIndicator.visibility = View.INVISIBLE
                kycMessage.text = parseProfileDetails.getRaws().getData().getDataset().getKycMsgNew()
                // "".equals(x, ignoreCase = true) is true only for an empty string. A null
                // sub-status gives false, so it lands in the yellow-flag branch, as does any text
                // such as "pending".
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getKycStatus(),
                        ignoreCase = true
                    )
                ) {
                    kycStatus.visibility = View.VISIBLE
                    // With no sub-status, the badge stays visible on a blue circle.
                    kycStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_blue
                    )
                    kycIndicator.visibility = View.INVISIBLE
                } else {
                    // Any sub-status swaps the badge for the yellow changes flag. GONE also gives
                    // up the badge's space in the layout.
                    kycIndicator.visibility = View.VISIBLE
                    kycStatus.visibility = View.GONE
                    kycIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getKyc() != null
                && parseProfileDetails.getRaws().getData().getDataset().getKyc()
                    .equals("0%", ignoreCase = true)
            ) {
                kycStatus.visibility = View.VISIBLE
                kycIndicator.visibility = View.INVISIBLE
                kycMessage.text = parseProfileDetails.getRaws().getData().getDataset().getKycMsgNew()
                kycStatus.text = "0%"
                kycStatus.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.circle_drawable_graylighter
                )
                // Only an empty sub-status keeps the indicator hidden. Otherwise the yellow flag
                // shows next to the badge, which stays visible.
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getKycStatus(),
                        ignoreCase = true
                    )
                ) {
                    kycStatus.setTextColor(resources.getColor(R.color.pale_grey))
                    kycIndicator.visibility = View.INVISIBLE
                } else {
                    kycIndicator.visibility = View.VISIBLE
                    kycIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getKyc() != null
                && parseProfileDetails.getRaws().getData().getDataset().getKyc()
                    .equals("rejected", ignoreCase = true)
            ) {
                kycIndicator.visibility = View.VISIBLE
                kycMessage.text = parseProfileDetails.getRaws().getData().getDataset().getKycMsgNew()
                kycLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_changes_required
                )
                kycStatus.visibility = View.INVISIBLE
                kycIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_changes_flag
                    )
                )
                logProfileStatus("Rejected", "KYC")
            } else {
                kycStatus.visibility = View.VISIBLE
                kycIndicator.visibility = View.INVISIBLE
                kycStatus.setTextColor(resources.getColor(R.color.pale_grey))
                kycMessage.text = parseProfileDetails.getRaws().getData().getDataset().getKycMsgNew()
                kycStatus.text = parseProfileDetails.getRaws().getData().getDataset().getKyc()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getKycStatus(),
                        ignoreCase = true
                    )
                ) {
                    kycStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_graylighter
                    )
                    kycIndicator.visibility = View.INVISIBLE
                } else {
                    kycIndicator.visibility = View.VISIBLE
                    kycIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            }
        }

        if (parseProfileDetails != null) {
            // The PAN row follows the same five branches as KYC, driven by pan, panMsg and
            // panStatus.
            panLayout.background = BaseInjector.itemBackground(this@StudentKycDashboard)
            if (parseProfileDetails.getRaws().getData().getDataset().getPan() != null
                && parseProfileDetails.getRaws().getData().getDataset().getPan()
                    .equals("approved", ignoreCase = true)
            ) {
                panIndicator.visibility = View.VISIBLE
                panLayout.background =
                    ContextCompat.getDrawable(activity, R.drawable.profile_item_aproved)
                panStatus.visibility = View.INVISIBLE
                panIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_approved_indicator
                    )
                )
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setPan_status("100")
                userSession.setContinue(kycFormData)
                panMessage.text = parseProfileDetails.getRaws().getData().getDataset().getPanMsg()
                logProfileStatus("Approved", "Pan")
            } else if (parseProfileDetails.getRaws().getData().getDataset().getPan() != null
                && parseProfileDetails.getRaws().getData().getDataset().getPan()
                    .equals("100%", ignoreCase = true)
            ) {
                panStatus.visibility = View.VISIBLE
                panStatus.setTextColor(resources.getColor(R.color.pinned_header_text_color))
                panLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_waiting_profile_item_aproved
                )
                panStatus.text = "100%"
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setPan_status("100")
                userSession.setContinue(kycFormData)
                panIndicator.visibility = View.INVISIBLE
                panMessage.text = parseProfileDetails.getRaws().getData().getDataset().getPanMsg()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getPanStatus(),
                        ignoreCase = true
                    )
                ) {
                    panStatus.visibility = View.VISIBLE
                    panStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_blue
                    )
                    panIndicator.visibility = View.INVISIBLE
                } else {
                    panIndicator.visibility = View.VISIBLE
                    panStatus.visibility = View.GONE
                    panIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getPan() != null
                && parseProfileDetails.getRaws().getData().getDataset().getPan()
                    .equals("0%", ignoreCase = true)
            ) {
                panStatus.visibility = View.VISIBLE
                panIndicator.visibility = View.INVISIBLE
                panStatus.text = "0%"
                panMessage.text = parseProfileDetails.getRaws().getData().getDataset().getPanMsg()
                panStatus.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.circle_drawable_graylighter
                )
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getPanStatus(),
                        ignoreCase = true
                    )
                ) {
                    panStatus.setTextColor(resources.getColor(R.color.pale_grey))
                    panIndicator.visibility = View.INVISIBLE
                } else {
                    panIndicator.visibility = View.VISIBLE
                    panIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getPan() != null
                && parseProfileDetails.getRaws().getData().getDataset().getPan()
                    .equals("rejected", ignoreCase = true)
            ) {
                panIndicator.visibility = View.VISIBLE
                panMessage.text = parseProfileDetails.getRaws().getData().getDataset().getPanMsg()
                panLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_changes_required
                )
                panStatus.visibility = View.INVISIBLE
                panIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_changes_flag
                    )
                )
                logProfileStatus("Rejected", "Pan")
            } else {
                panStatus.visibility = View.VISIBLE
                panIndicator.visibility = View.INVISIBLE
                panStatus.setTextColor(resources.getColor(R.color.pale_grey))
                panMessage.text = parseProfileDetails.getRaws().getData().getDataset().getPanMsg()
                panStatus.text = parseProfileDetails.getRaws().getData().getDataset().getPan()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getPanStatus(),
                        ignoreCase = true
                    )
                ) {
                    panStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_graylighter
                    )
                    panIndicator.visibility = View.INVISIBLE
                } else {
                    panIndicator.visibility = View.VISIBLE
                    panIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            }
        }

        if (parseProfileDetails != null) {
            // Selfie row: the same branches, driven by selfi, selfiMsg and selfi_status. In the
            // "0%" and fallback branches a non-empty sub-status removes the badge entirely, and
            // the fallback draws the plain grey circle rather than the lighter one.
            selfieLayout.background = BaseInjector.itemBackground(this@StudentKycDashboard)
            if (parseProfileDetails.getRaws().getData().getDataset().getSelfi() != null
                && parseProfileDetails.getRaws().getData().getDataset().getSelfi()
                    .equals("approved", ignoreCase = true)
            ) {
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setSelfi_status("100")
                userSession.setContinue(kycFormData)
                selfieIndicator.visibility = View.VISIBLE
                selfieLayout.background =
                    ContextCompat.getDrawable(activity, R.drawable.profile_item_aproved)
                selfieStatus.visibility = View.INVISIBLE
                selfieIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_approved_indicator
                    )
                )
                selfieMessage.text = parseProfileDetails.getRaws().getData().getDataset().getSelfiMsg()
                logProfileStatus("Approved", "Selfie")
            } else if (parseProfileDetails.getRaws().getData().getDataset().getSelfi() != null
                && parseProfileDetails.getRaws().getData().getDataset().getSelfi()
                    .equals("100%", ignoreCase = true)
            ) {
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setSelfi_status("100")
                userSession.setContinue(kycFormData)
                selfieStatus.visibility = View.VISIBLE
                selfieStatus.setTextColor(resources.getColor(R.color.pinned_header_text_color))
                selfieStatus.text = "100%"
                selfieIndicator.visibility = View.INVISIBLE
                selfieMessage.text = parseProfileDetails.getRaws().getData().getDataset().getSelfiMsg()
                selfieLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_waiting_profile_item_aproved
                )
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getSelfi_status(),
                        ignoreCase = true
                    )
                ) {
                    selfieStatus.visibility = View.VISIBLE
                    selfieStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_blue
                    )
                    selfieIndicator.visibility = View.INVISIBLE
                } else {
                    selfieIndicator.visibility = View.VISIBLE
                    selfieStatus.visibility = View.GONE
                    selfieIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getSelfi() != null
                && parseProfileDetails.getRaws().getData().getDataset().getSelfi()
                    .equals("0%", ignoreCase = true)
            ) {
                selfieStatus.visibility = View.VISIBLE
                selfieIndicator.visibility = View.INVISIBLE
                selfieStatus.setTextColor(resources.getColor(R.color.pale_grey))
                selfieStatus.text = "0%"
                selfieMessage.text = parseProfileDetails.getRaws().getData().getDataset().getSelfiMsg()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getSelfi_status(),
                        ignoreCase = true
                    )
                ) {
                    selfieStatus.visibility = View.VISIBLE
                    selfieStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_graylighter
                    )
                    selfieIndicator.visibility = View.INVISIBLE
                } else {
                    selfieIndicator.visibility = View.VISIBLE
                    selfieStatus.visibility = View.GONE
                    selfieIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getSelfi() != null
                && parseProfileDetails.getRaws().getData().getDataset().getSelfi()
                    .equals("rejected", ignoreCase = true)
            ) {
                selfieIndicator.visibility = View.VISIBLE
                selfieStatus.visibility = View.INVISIBLE
                selfieMessage.text = parseProfileDetails.getRaws().getData().getDataset().getSelfiMsg()
                selfieLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_changes_required
                )
                selfieIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_changes_flag
                    )
                )
                logProfileStatus("Rejected", "Selfie")
            } else {
                selfieStatus.visibility = View.VISIBLE
                selfieIndicator.visibility = View.INVISIBLE
                selfieStatus.setTextColor(resources.getColor(R.color.pale_grey))
                selfieMessage.text = parseProfileDetails.getRaws().getData().getDataset().getSelfiMsg()
                selfieStatus.text = parseProfileDetails.getRaws().getData().getDataset().getSelfi()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getSelfi_status(),
                        ignoreCase = true
                    )
                ) {
                    selfieStatus.visibility = View.VISIBLE
                    selfieStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_gray
                    )
                    selfieIndicator.visibility = View.INVISIBLE
                } else {
                    selfieIndicator.visibility = View.VISIBLE
                    selfieStatus.visibility = View.GONE
                    selfieIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            }
        }

        if (parseProfileDetails != null) {
            // Personal information row, driven by perInfo, perInfoMsg and per_info_status. Its
            // branches match the selfie row, including the plain grey circle in the fallback.
            personalInfoLayout.background = BaseInjector.itemBackground(this@StudentKycDashboard)
            if (parseProfileDetails.getRaws().getData().getDataset().getPerInfo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getPerInfo()
                    .equals("approved", ignoreCase = true)
            ) {
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setPer_info_status("100")
                userSession.setContinue(kycFormData)
                personalInfoIndicator.visibility = View.VISIBLE
                personalInfoLayout.background =
                    ContextCompat.getDrawable(activity, R.drawable.profile_item_aproved)
                personalInfoStatus.visibility = View.INVISIBLE
                personalInfoIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_approved_indicator
                    )
                )
                personalInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getPerInfoMsg()
                logProfileStatus("Approved", "Personal")
            } else if (parseProfileDetails.getRaws().getData().getDataset().getPerInfo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getPerInfo()
                    .equals("100%", ignoreCase = true)
            ) {
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setPer_info_status("100")
                userSession.setContinue(kycFormData)
                personalInfoStatus.visibility = View.VISIBLE
                personalInfoStatus.setTextColor(resources.getColor(R.color.pinned_header_text_color))
                personalInfoStatus.text = "100%"
                personalInfoIndicator.visibility = View.INVISIBLE
                personalInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getPerInfoMsg()
                personalInfoLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_waiting_profile_item_aproved
                )
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getPer_info_status(),
                        ignoreCase = true
                    )
                ) {
                    personalInfoStatus.visibility = View.VISIBLE
                    personalInfoStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_blue
                    )
                    personalInfoIndicator.visibility = View.INVISIBLE
                } else {
                    personalInfoIndicator.visibility = View.VISIBLE
                    personalInfoStatus.visibility = View.GONE
                    personalInfoIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getPerInfo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getPerInfo()
                    .equals("0%", ignoreCase = true)
            ) {
                personalInfoStatus.visibility = View.VISIBLE
                personalInfoIndicator.visibility = View.INVISIBLE
                personalInfoStatus.setTextColor(resources.getColor(R.color.pale_grey))
                personalInfoStatus.text = "0%"
                personalInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getPerInfoMsg()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getPer_info_status(),
                        ignoreCase = true
                    )
                ) {
                    personalInfoStatus.visibility = View.VISIBLE
                    personalInfoStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_graylighter
                    )
                    personalInfoIndicator.visibility = View.INVISIBLE
                } else {
                    personalInfoIndicator.visibility = View.VISIBLE
                    personalInfoStatus.visibility = View.GONE
                    personalInfoIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getPerInfo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getPerInfo()
                    .equals("rejected", ignoreCase = true)
            ) {
                personalInfoIndicator.visibility = View.VISIBLE
                personalInfoStatus.visibility = View.INVISIBLE
                personalInfoLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_changes_required
                )

                personalInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getPerInfoMsg()
                personalInfoIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_changes_flag
                    )
                )
                logProfileStatus("Rejected", "Personal")
            } else {
                personalInfoStatus.visibility = View.VISIBLE
                personalInfoIndicator.visibility = View.INVISIBLE
                personalInfoStatus.setTextColor(resources.getColor(R.color.pale_grey))
                personalInfoStatus.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getPerInfo()
                personalInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getPerInfoMsg()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getPer_info_status(),
                        ignoreCase = true
                    )
                ) {
                    personalInfoStatus.visibility = View.VISIBLE
                    personalInfoStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_gray
                    )
                    personalInfoIndicator.visibility = View.INVISIBLE
                } else {
                    personalInfoIndicator.visibility = View.VISIBLE
                    personalInfoStatus.visibility = View.GONE
                    personalInfoIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            }
        }

        if (parseProfileDetails != null) {
            // Video row, driven by video, videoMsg and video_status. Its branch layout matches the
            // selfie and personal rows.
            videoLayout.background = BaseInjector.itemBackground(this@StudentKycDashboard)

            if (parseProfileDetails.getRaws().getData().getDataset().getVideo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getVideo()
                    .equals("approved", ignoreCase = true)
            ) {
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setVideo_status("100")
                userSession.setContinue(kycFormData)
                videoIndicator.visibility = View.VISIBLE
                videoLayout.background =
                    ContextCompat.getDrawable(activity, R.drawable.profile_item_aproved)
                videoStatus.visibility = View.INVISIBLE
                videoIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_approved_indicator
                    )
                )
                videoMessage.text = parseProfileDetails.getRaws().getData().getDataset().getVideoMsg()
                logProfileStatus("Approved", "Video")
            } else if (parseProfileDetails.getRaws().getData().getDataset().getVideo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getVideo()
                    .equals("100%", ignoreCase = true)
            ) {
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setVideo_status("100")
                userSession.setContinue(kycFormData)
                videoStatus.visibility = View.VISIBLE
                videoStatus.setTextColor(resources.getColor(R.color.pinned_header_text_color))
                videoStatus.text = "100%"
                videoIndicator.visibility = View.INVISIBLE
                videoMessage.text = parseProfileDetails.getRaws().getData().getDataset().getVideoMsg()
                videoLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_waiting_profile_item_aproved
                )
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getVideo_status(),
                        ignoreCase = true
                    )
                ) {
                    videoStatus.visibility = View.VISIBLE
                    videoStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_blue
                    )
                    videoIndicator.visibility = View.INVISIBLE
                } else {
                    videoIndicator.visibility = View.VISIBLE
                    videoStatus.visibility = View.GONE
                    videoIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getVideo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getVideo()
                    .equals("0%", ignoreCase = true)
            ) {
                videoStatus.visibility = View.VISIBLE
                videoIndicator.visibility = View.INVISIBLE
                videoStatus.setTextColor(resources.getColor(R.color.pale_grey))
                videoStatus.text = "0%"
                videoMessage.text = parseProfileDetails.getRaws().getData().getDataset().getVideoMsg()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getVideo_status(),
                        ignoreCase = true
                    )
                ) {
                    videoStatus.visibility = View.VISIBLE
                    videoStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_graylighter
                    )
                    videoIndicator.visibility = View.INVISIBLE
                } else {
                    videoIndicator.visibility = View.VISIBLE
                    videoStatus.visibility = View.GONE
                    videoIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getVideo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getVideo()
                    .equals("rejected", ignoreCase = true)
            ) {
                videoIndicator.visibility = View.VISIBLE
                videoStatus.visibility = View.INVISIBLE
                videoMessage.text = parseProfileDetails.getRaws().getData().getDataset().getVideoMsg()
                videoLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_changes_required
                )
                videoIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_changes_flag
                    )
                )
                logProfileStatus("Rejected", "Video")
            } else {
                videoStatus.visibility = View.VISIBLE
                videoIndicator.visibility = View.INVISIBLE
                videoMessage.text = parseProfileDetails.getRaws().getData().getDataset().getVideoMsg()
                videoStatus.setTextColor(resources.getColor(R.color.pale_grey))
                videoStatus.text = parseProfileDetails.getRaws().getData().getDataset().getVideo()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset().getVideo_status(),
                        ignoreCase = true
                    )
                ) {
                    videoStatus.visibility = View.VISIBLE
                    videoStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_gray
                    )
                    videoIndicator.visibility = View.INVISIBLE
                } else {
                    videoIndicator.visibility = View.VISIBLE
                    videoStatus.visibility = View.GONE
                    videoIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            }
        }

        if (parseProfileDetails != null) {
            // Handler() binds to the calling thread's Looper, so work posted to it runs only after
            // this method returns and after any messages already queued.
            val handler = Handler()
            // Student info row, driven by studInfo, studInfoMsg and stud_info_status. Some of its
            // indicator changes are posted through the handler instead of being applied
            // immediately.
            studentInfoLayout.background = BaseInjector.itemBackground(this@StudentKycDashboard)

            if (parseProfileDetails.getRaws().getData().getDataset().getStudInfo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getStudInfo().equals("approved", ignoreCase = true)
            ) {
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setStud_info_status("100")
                userSession.setContinue(kycFormData)
                studentInfoIndicator.visibility = View.VISIBLE
                studentInfoLayout.background =
                    ContextCompat.getDrawable(activity, R.drawable.profile_item_aproved)
                studentInfoStatus.visibility = View.INVISIBLE
                studentInfoIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_img_profile_item_approved_indicator
                    )
                )
                studentInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getStudInfoMsg()
            } else if (parseProfileDetails.getRaws().getData().getDataset().getStudInfo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getStudInfo().equals("100%", ignoreCase = true)
            ) {
                val kycFormData = userSession!!.getContinue() ?: KycFormData()
                kycFormData.setStud_info_status("100")
                userSession.setContinue(kycFormData)
                studentInfoStatus.visibility = View.VISIBLE
                studentInfoStatus.setTextColor(resources.getColor(R.color.pinned_header_text_color))
                studentInfoStatus.text = "100%"
                studentInfoIndicator.visibility = View.INVISIBLE
                studentInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getStudInfoMsg()
                studentInfoLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_waiting_profile_item_aproved
                )
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset()
                            .getStud_info_status(), ignoreCase = true
                    )
                ) {
                    studentInfoStatus.visibility = View.VISIBLE
                    studentInfoStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_blue
                    )
                    studentInfoIndicator.visibility = View.INVISIBLE
                } else {
                    studentInfoIndicator.visibility = View.VISIBLE
                    studentInfoStatus.visibility = View.GONE
                    // This work is deferred: a TaskRunnable built with this activity runs later on
                    // the handler's looper.
                    handler.post(TaskRunnable(this, 29))


                }
            } else if (parseProfileDetails.getRaws().getData().getDataset().getStudInfo() != null
                && parseProfileDetails.getRaws().getData().getDataset().getStudInfo().equals("0%", ignoreCase = true)
            ) {
                studentInfoStatus.visibility = View.VISIBLE
                studentInfoIndicator.visibility = View.INVISIBLE
                studentInfoStatus.setTextColor(resources.getColor(R.color.pale_grey))
                studentInfoStatus.text = "0%"
                studentInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getStudInfoMsg()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset()
                            .getStud_info_status(), ignoreCase = true
                    )
                ) {
                    studentInfoStatus.visibility = View.VISIBLE
                    studentInfoStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_graylighter
                    )
                    studentInfoIndicator.visibility = View.INVISIBLE
                } else {
                    studentInfoIndicator.visibility = View.VISIBLE
                    studentInfoStatus.visibility = View.GONE
                    // The yellow flag is set inside a posted block, so the image changes only
                    // after this method has returned.
                    handler.post {
                        studentInfoIndicator.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_img_profile_item_changes_yellow_flag
                            )
                        )
                    }


                }
            } else if (parseProfileDetails.getRaws().getData().getDataset()
                    .getStudInfo() != null && parseProfileDetails.getRaws().getData().getDataset().getStudInfo().equals("rejected", ignoreCase = true)
            ) {
                studentInfoIndicator.visibility = View.VISIBLE
                studentInfoStatus.visibility = View.INVISIBLE
                studentInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getStudInfoMsg()
                studentInfoLayout.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.profile_item_changes_required
                )
                // The rejected branch also defers its indicator work to a posted TaskRunnable.
                handler.post(TaskRunnable(this, 29))
            } else {
                studentInfoStatus.visibility = View.VISIBLE
                studentInfoIndicator.visibility = View.INVISIBLE
                studentInfoMessage.text = parseProfileDetails.getRaws().getData().getDataset()
                    .getStudInfoMsg()
                studentInfoStatus.setTextColor(resources.getColor(R.color.pale_grey))
                studentInfoStatus.text =
                    parseProfileDetails.getRaws().getData().getDataset().getStudInfo()
                if ("".equals(
                        parseProfileDetails.getRaws().getData().getDataset()
                            .getStud_info_status(), ignoreCase = true
                    )
                ) {
                    studentInfoStatus.visibility = View.VISIBLE
                    studentInfoStatus.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.circle_drawable_gray
                    )
                    studentInfoIndicator.visibility = View.INVISIBLE
                } else {
                    studentInfoIndicator.visibility = View.VISIBLE
                    studentInfoStatus.visibility = View.GONE
                    studentInfoIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_img_profile_item_changes_yellow_flag
                        )
                    )
                }
            }
        }


        // Ends the screen timer started by loadProfileDetails. It runs even when the envelope is
        // null.
        Log.v("TordaZaEventHelper", "endTimer:  Student_Profile_Screen"); TordaZa.endTimer("Student_Profile_Screen")
    }


    /**
     * Fetches personal info, then opens the step screen named by whichApi, matched without regard
     * to case: "personalInformation", "take_selfie" or "studentInformation". Each opened screen
     * gets the fresh reply and the cached profile envelope as extras, and a page-visit event is
     * logged. "selfi_video" only dismisses the loading popup, while "adhaarVerification" and
     * unmatched values do nothing further after caching the reply.
     */
    fun fetchPersonalInfoAndNavigate(whichApi: String) {
        // A failure in show is only printed, so the request is still sent.
        try {
            loadingPopup!!.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Body parameters are pass_key and user_id from the stored login, plus app_version. Both
        // the map and its JSON form are handed to ApiRequest.
        val hashMap = HashMap<String, String?>()
        val key = userSession.loginData.passkey
        val str = userSession.loginData.userId
        hashMap["pass_key"] = key
        hashMap["user_id"] = str
        hashMap["app_version"] = Constant.appVersion
        val requestJson = JsonRequestBuilder().build(hashMap)
        val url = Constant.baseUrl + "profile/fetchPersonalInfo"
        val listener = object : ApiRequestCallback {
            // Error path: the popup is dismissed first. A 403 shows the generic error with an
            // empty message and returns.
            override fun getErrorStatus(statusCode: Int, response: String?) {
                if (loadingPopup != null) loadingPopup!!.dismiss()
                var errorMessage: String = ""
                if (statusCode == 403) {
                    showError(this@StudentKycDashboard, statusCode, "")
                    return
                }
                var object_: JSONObject? = null
                // A null or non-JSON body shows PARSING_ERROR and leaves object_ null. If the body
                // parses but has no "raws" object, PARSING_ERROR is shown and object_ keeps the
                // outer object, so a top-level error_message is then shown as well.
                try {
                    object_ = JSONObject(response)
                    object_ = object_.getJSONObject("raws")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    showError(this@StudentKycDashboard, statusCode, "PARSING_ERROR")
                }
                // The nested checks reject an empty string and JSON null. JSONObject.NULL equals
                // null, so {"error_message": null} leaves errorMessage as "". Any exception inside
                // is swallowed, and the error is then logged and shown with whatever text was
                // found.
                if (object_ != null && object_.has("error_message")) {
                    try {
                        if (object_["error_message"] != "") {
                            if (object_["error_message"] != null) {
                                if (!object_["error_message"].equals(null)) {
                                    errorMessage = object_["error_message"].toString()
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    logMessage("Student_Profile_Screen", errorMessage)
                    showError(this@StudentKycDashboard, statusCode, errorMessage)
                }
            }

            // Success: the whole reply is parsed into RawsReply and cached before branching, so
            // even a branch that does nothing refreshes personalInfoData.
            override fun getJsonResponse(response: JSONObject) {
                personalInfoData = jsonParser.fromJson(response.toString(), RawsReply::class.java)
                if (whichApi.equals("personalInformation", ignoreCase = true)) {
                    val mIntent = Intent(this@StudentKycDashboard, PersonalInfoMainActivity::class.java)
                    mIntent.putExtra("personalInfoApiData", personalInfoData)
                    mIntent.putExtra("parseProfileDetailsData", parseProfileDetails)
                    // The Aadhaar card extra is added only when onResume found one in the session.
                    if (adhaar != null) {
                        mIntent.putExtra("adhaarCard", adhaar)
                    }
                    startActivity(mIntent)
                    // The popup is dismissed after startActivity, and the page event is named
                    // after the screen that was opened.
                    loadingPopupDismiss()
                    logScreenEvent(this@StudentKycDashboard, "Personal Information")
                } else if (whichApi.equals("adhaarVerification", ignoreCase = true)) {
                } else if (whichApi.equals("take_selfie", ignoreCase = true)) {
                    // The selfie screen gets the same two extras but no Aadhaar card.
                    val mIntent = Intent(this@StudentKycDashboard, TakeASelfyActivity::class.java)
                    mIntent.putExtra("personalInfoApiData", personalInfoData)
                    mIntent.putExtra("parseProfileDetailsData", parseProfileDetails)
                    startActivity(mIntent)
                    loadingPopupDismiss()
                    logScreenEvent(this@StudentKycDashboard, "Selfie Image")
                } else if (whichApi.equals("studentInformation", ignoreCase = true)) {
                    val mIntent = Intent(this@StudentKycDashboard, StudentsInfoActivity::class.java)
                    mIntent.putExtra("personalInfoApiData", personalInfoData)
                    mIntent.putExtra("parseProfileDetailsData", parseProfileDetails)
                    startActivity(mIntent)
                    loadingPopupDismiss()
                    logScreenEvent(this@StudentKycDashboard, "Student Information")
                } else if (whichApi.equals("selfi_video", ignoreCase = true)) {
                    loadingPopupDismiss()
                }
            }

            // On a no-network signal, the popup is dismissed and cancelAllRequests is called on
            // the app controller.
            override fun isNetWorkAvailable(isNetworkAvailable: Boolean) {
                if (!isNetworkAvailable) {
                    if (loadingPopup != null) loadingPopup!!.dismiss()
                    AppController.getInstance().cancelAllRequests()
                }
            }
        }
        TimeZone.getDefault().id
        ApiRequest(this, url, listener, hashMap, true, requestJson)
    }

    /**
     * Two-stage profile refresh, run from onResume when online. It starts the screen timer and
     * fetches personal info. It then caches the reply and the date of birth, and asks
     * kyc/fetch_profile_details for the profile, sending new_kyc = "Y". Error and no-network
     * handling of the first stage match fetchPersonalInfoAndNavigate, but this request carries no
     * app_version.
     */
    fun loadProfileDetails() {
        Log.v("TordaZaEventHelper", "startTimer:  Student_Profile_Screen")
        TordaZa.startTimer("Student_Profile_Screen")
        try {
            loadingPopup!!.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val hashMap = HashMap<String, String?>()
        val key = userSession.loginData.passkey
        val str = userSession.loginData.userId
        hashMap["pass_key"] = key
        hashMap["user_id"] = str
        val requestJson = JsonRequestBuilder().build(hashMap)
        val url = Constant.baseUrl + "profile/fetchPersonalInfo"
        val listener = object : ApiRequestCallback {
            // Same error handling as in fetchPersonalInfoAndNavigate: a 403 stops early, and
            // otherwise any error_message found under raws is logged under the screen name and
            // shown.
            override fun getErrorStatus(statusCode: Int, response: String?) {
                if (loadingPopup != null) loadingPopup!!.dismiss()
                var errorMessage: String = ""
                if (statusCode == 403) {
                    showError(this@StudentKycDashboard, statusCode, "")
                    return
                }
                var object_: JSONObject? = null
                try {
                    object_ = JSONObject(response)
                    object_ = object_.getJSONObject("raws")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    showError(this@StudentKycDashboard, statusCode, "PARSING_ERROR")
                }
                if (object_ != null && object_.has("error_message")) {
                    try {
                        if (object_["error_message"] != "") {
                            if (object_["error_message"] != null) {
                                if (!object_["error_message"].equals(null)) {
                                    errorMessage = object_["error_message"].toString()
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    logMessage("Student_Profile_Screen", errorMessage)
                    showError(this@StudentKycDashboard, statusCode, errorMessage)
                }
            }

            override fun getJsonResponse(response: JSONObject) {
                personalInfoData = jsonParser.fromJson(response.toString(), RawsReply::class.java)
                // Connectivity is checked again between the two requests. If the device went
                // offline in between, the timer is ended and the toast shown instead of making the
                // second call.
                if (KeyboardUtils.isNetworkAvailable(this@StudentKycDashboard)) {
                    dateOfBirth = personalInfoData?.raws?.data?.dateOfBirth
                    // Fetch the KYC profile details
                    val profileMap = HashMap<String, String?>()
                    val profilePasskey = userSession.loginData.passkey
                    val profileUserId = userSession.loginData.userId
                    profileMap["pass_key"] = profilePasskey
                    profileMap["user_id"] = profileUserId
                    profileMap["new_kyc"] = "Y"
                    val profileJson = JsonRequestBuilder().build(profileMap)
                    val profileUrl = Constant.baseUrl + "kyc/fetch_profile_details"
                    // The second request's reply is handled by KycDashboardCallback, which is
                    // built with this activity.
                    val profileCallback = KycDashboardCallback(this@StudentKycDashboard)
                    TimeZone.getDefault().id
                    ApiRequest(this@StudentKycDashboard, profileUrl, profileCallback, profileMap, true, profileJson)
                } else {
                    // Offline after the first stage: the same toast as onResume. The screen timer
                    // is ended here because updateCompletionStatus will not be reached through the
                    // second request.
                    loadingPopupDismiss()
                    endTimer("Student_Profile_Screen")
                    val a_ = CustomToast.AlertDialogBuilderCompanion(this@StudentKycDashboard)
                    a_.textColor = -1
                    a_.backgroundColor = resources.getColor(R.color.pumpkin_orange)
                    a_.strokeColor = resources.getColor(R.color.pumpkin_orange)
                    a_.duration = 1
                    a_.gravity = Gravity.CENTER
                    a_.build()
                    a_.show()
                }
            }

            override fun isNetWorkAvailable(isNetworkAvailable: Boolean) {
                if (!isNetworkAvailable) {
                    if (loadingPopup != null) loadingPopup!!.dismiss()
                    AppController.getInstance().cancelAllRequests()
                }
            }
        }
        TimeZone.getDefault().id
        ApiRequest(this, url, listener, hashMap, true, requestJson)
    }

    /**
     * Sent each time updateCompletionStatus finds all six steps at "100%" or "approved". The event
     * carries no properties.
     */
    fun logProfileSubmitted() {
        // Log submission event
        helper.analyticsRepository.trackEvent("Profile_Submitted_Student", null, AnalyticsTracker.Provider.OLD_PROVIDERS)
    }

    /**
     * Logs one row's approved or rejected state, tagged with the user's profession type, and is
     * skipped when that id is null. The call names the imported function in full, so it cannot
     * resolve to this two-argument member.
     */
    fun logProfileStatus(status: String, docType: String) {
        val fkProfessionTypeId = userSession.loginData.fkProfessionTypeId
        fkProfessionTypeId?.let {
            app.analytics2.logProfileStatus(it, status, docType) }

    }

    /**
     * Opens the date-of-birth picker, seeded with the field's current text parsed as dd/MM/yyyy.
     * It passes today minus 30 years as the default date and today minus 18 years as the maximum
     * date. Calendar.add keeps the month and clamps a day that no longer exists, so starting from
     * a leap day gives the 28th.
     */
    fun showDatePicker() {
        val datePicker = DatePickerDialogHelper(this)
        // The picked date goes back into dobEditText in the same dd/MM/yyyy format it is read in.
        val listener = object : DatePickerDialogHelper.OnDateSelectedListener {
            override fun onDateSelected(date: Date) {
                // Uses the default locale for formatting, but the dd/MM/yyyy pattern uses digits
                // only, so the text stays in the form the picker parses back.
                dobEditText.setText(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date))
            }
        }

        // 30 years ago
        val defaultCal = Calendar.getInstance()
        defaultCal.add(Calendar.YEAR, -30)
        val defaultDate = defaultCal.time

        // 18 years ago
        val maxCal = Calendar.getInstance()
        maxCal.add(Calendar.YEAR, -18)
        val maxDate = maxCal.time

        datePicker.showDatePicker(
            listener,
            defaultDate,
            maxDate,
            dobEditText.text.toString(),
            "dd/MM/yyyy"
        )
    }

    /**
     * Opens the KYC step screen with the cached personal info and profile envelope. Unlike
     * fetchPersonalInfoAndNavigate, it makes no request first.
     */
    fun openKycActivity() {
        val mKyc = Intent(this@StudentKycDashboard, StudentKycActivity::class.java)
        mKyc.putExtra("personalInfoApiData", personalInfoData)
        mKyc.putExtra("parseProfileDetailsData", parseProfileDetails)
        startActivity(mKyc)
    }

    /**
     * Shows title followed by an mm:ss countdown in callMeTitle, ticking every second, and asks
     * for the call status again when it ends. A null time throws at time!!. Calling this again
     * cancels the previous timer before a new one starts.
     */
    fun startCountdown(time: Long?, title: String?) {
        // Cancel existing timer
        resendTimer?.cancel()
        resendTimer = null

        // Create new timer
        resendTimer = object : CountDownTimer(time!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are the whole minutes left, and seconds are the remainder. For example,
                // 125000 ms gives 2 and 125 - 120 = 5, so the text reads " <title> 02:05". From
                // 100 minutes up, the minutes take three digits.
                callMeTitle.text = String.format(
                    Locale.ENGLISH,
                    " %s %02d:%02d",
                    title,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
            }

            // The timer clears its own field before re-requesting, so a countdown started by the
            // new result can take its place.
            override fun onFinish() {
                resendTimer?.cancel()
                resendTimer = null

                // Request the call status again once the timer ends
                observeProfileStatus(this@StudentKycDashboard)
            }
        }.start()
    }

    /**
     * Sets the call-me button's label and enabled state from the view-model data, using the
     * deselected border when the button is disabled. The click listener is attached again on every
     * bind.
     */
    fun bindCallMeButton(data: JalteVioResponse.JalteVioData) {
        callMeButton.text = data.buttonText

        if (data.isCallButtonDisabled) {
            callMeButton.isEnabled = false
            callMeButton.background = ContextCompat.getDrawable(this, R.drawable.btnborder_getstarted_deselect)
        } else {
            callMeButton.isEnabled = true
            callMeButton.background = ContextCompat.getDrawable(this, R.drawable.btn_border_get_started)
        }

        callMeButton.setOnClickListener(DashboardClickListener(this, 3))
    }



    /**
     * Dismisses only when the popup is showing, so calling it after the popup has already closed
     * does nothing.
     */
    fun loadingPopupDismiss() {
        if (loadingPopup != null) {
            if (loadingPopup!!.isShowing) {
                loadingPopup!!.dismiss()
            }
        }
    }

    /**
     * When the screen was opened with FROM_REGISTRATION true, Back starts the landing screen and
     * finishAffinity closes this activity and those below it in the task, so the user cannot go
     * back into registration. Otherwise Back behaves as usual.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("FROM_REGISTRATION", false)) {
            val mInitialLoad = Intent(this@StudentKycDashboard, LandingActivity::class.java)
            startActivity(mInitialLoad)
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The order matters: the layout is set first, then the parser, loader and session, because the
     * welcome popup, view lookups and listeners below depend on them. The receivers are registered
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_profile)
        BaseInjector.applyWindowStyle(this)

        // Analytics logging
        val params = Bundle()
        params.putString("item_name", "Unapproved Profile")
        // Logs the Unapproved_Profile event on every creation, including re-creation after a
        // configuration change.
        AppController.getInstance().firebaseAnalytics.logEvent("Unapproved_Profile", params)

        // The view model is scoped to this activity, so it survives configuration changes and is
        // the same instance that observeProfileStatus uses.
        viewModel = ViewModelProvider(this)[JalteVioViewModel::class.java]

        val messageCategory = MessageCategory.STU_ONB
        // When the intent carries an extra keyed by the STU_ONB category value, an email-us dialog
        // is shown over the dashboard.
        if (intent.hasExtra(messageCategory.value)) {
            EmailUsDialog()
            messageCategory.value
            val dialog = EmailUsDialog()
            dialog.show(supportFragmentManager, "EmailUs_CL_Issues")
        }

        // Retrieve intent extras
        try {
            // A missing extra gives null. An extra of another type throws ClassCastException,
            // which is caught, so the field stays null.
            parseProfileDetails = intent.getSerializableExtra("parseProfileDetailsData") as ResponseEnvelope?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            personalInfoData = intent.getSerializableExtra("personalInfoApiData") as RawsReply?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        jsonParser = Gson()
        loadingPopup = LoadingDialog(this)
        userSession = SessionPrefs.getInstance(this)
        // The continuation form is reset to a blank one on every creation. The row branches in
        // updateCompletionStatus later mark finished steps as "100" in it.
        val kycFormData = KycFormData()
        userSession.setContinue(kycFormData)
        val mHowToUse = userSession.loginData.isHowToUseChecked
        val mProfileVisit = userSession.profileVisit
        // The welcome popup appears only when How-To-Use is "0" and the profile-visit flag is
        // empty or "0". A null How-To-Use or a null visit flag skips it.
        if (mHowToUse != null && mHowToUse.equals("0", ignoreCase = true) &&
            (mProfileVisit.equals("", ignoreCase = true) || mProfileVisit.equals("0", ignoreCase = true))
        ) {
            val mListener_ = WelcomePopupListener(this@StudentKycDashboard)
            val dialog = Dialog(this@StudentKycDashboard)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Neither an outside tap nor Back closes the popup. Only the proceed button does, and
            // its listener receives the dialog and the welcome listener.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val popupLayout = NavigationHelper.setupDialogView(
                0, dialog.window, dialog,
                R.layout.welcome_registerpopup, R.id.errorpopup_layout
            ) as RelativeLayout
            val mOkBtn = dialog.findViewById<TextView>(R.id.tv_proceed)
            mOkBtn.setOnClickListener(DialogClickListener(dialog, mListener_, 1))
            dialog.show()
        }

        // Initialize views
        kycLayout = findViewById(R.id.rl_kycVerification)
        panLayout = findViewById(R.id.rl_panVerification)
        selfieLayout = findViewById(R.id.rl_take_selfie)
        personalInfoLayout = findViewById(R.id.rl_personalInformation)
        videoLayout = findViewById(R.id.rl_selfieVideo)
        studentInfoLayout = findViewById(R.id.rl_studentinfo)

        kycMessage = findViewById(R.id.tv_kycApproved)
        panMessage = findViewById(R.id.tv_panApproved)
        selfieMessage = findViewById(R.id.tv_selfieApprove)
        personalInfoMessage = findViewById(R.id.tv_personalInfoApprove)
        videoMessage = findViewById(R.id.tv_selfieVideofoApprove)
        studentInfoMessage = findViewById(R.id.tv_studentinfoApprove)
        proceedButton = findViewById(R.id.tv_proceed)
        videoStatus = findViewById(R.id.tvselfvideo_status)

        personalInfoStatus = findViewById(R.id.tvpersional_status)
        selfieStatus = findViewById(R.id.tvtake_selfistatus)
        kycStatus = findViewById(R.id.tvkyc_status)
        panStatus = findViewById(R.id.tvpan_status)
        studentInfoStatus = findViewById(R.id.tvstudent_status)
        val userNameText = findViewById<TextView>(R.id.profile_name)
        nudgeView = findViewById(R.id.nudge)
        faqQueryIcon = findViewById(R.id.iv_faq_query)
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh)
        // Pull-to-refresh is handed to a MultiFunctionWrapper built with this activity and the
        // refresh layout itself.
        swipeRefreshLayout.setOnRefreshListener(MultiFunctionWrapper(this, swipeRefreshLayout, 12))
        kycIndicator = findViewById(R.id.img_approve_indicator)
        panIndicator = findViewById(R.id.img_pan_approve_indicator)
        selfieIndicator = findViewById(R.id.img_approve_indicator2)
        personalInfoIndicator = findViewById(R.id.img_approve_indicator3)
        videoIndicator = findViewById(R.id.img_approve_indicator4)
        studentInfoIndicator = findViewById(R.id.img_approve_indicator5)

        // JalteVio view
        jalteVioLayout = findViewById(R.id.layout_student_call_me_now)
        jalteVioCard = jalteVioLayout.findViewById(R.id.cv_call_me_now)
        callMeTitle = jalteVioLayout.findViewById(R.id.tv_call_me_title)
        callMeButton = jalteVioLayout.findViewById(R.id.bt_call_me)

        // Set user name
        val firstName = userSession.fullName
        userNameText.text = "Hi $firstName,"
        // Sets the proceed button from the envelope in the intent: it is hidden only when that
        // envelope has a dataset and SharedHelpers.hasStatus with an empty string returns true.
        // Without an envelope, the layout's own visibility stands until updateCompletionStatus
        // runs.
        if (parseProfileDetails != null) {
            val dataset = ToStringAppender.getDataset(parseProfileDetails)
            proceedButton.visibility =
                if (dataset != null && SharedHelpers.hasStatus(
                        parseProfileDetails,
                        ""
                    )
                )
                    View.GONE
                else
                    View.VISIBLE
        }

        // Set click listeners
        proceedButton.setOnClickListener(DashboardClickListener(this, 0))
        kycLayout.setOnClickListener(KycStatusClickListener(this, 0))
        panLayout.setOnClickListener(PanVideoClickListener(this, 0))
        selfieLayout.setOnClickListener(SelfieFaqClickListener(this, 0))
        personalInfoLayout.setOnClickListener(DashboardClickListener(this, 1))
        studentInfoLayout.setOnClickListener(KycStatusClickListener(this, 1))
        videoLayout.setOnClickListener(PanVideoClickListener(this, 1))
        // Read the FAQ search query from remote config
        try {
            // Any failure while reading or parsing the remote value is only printed, so onCreate
            // carries on with faqQuery left null.
            val mConfig = RemoteConfig.getInstance()
            val mData = mConfig.getConfig().getString("faq_search_config")
            // The FAQ search config is expected to be a JSON object with key "0". Any failure leaves
            // faqQuery null.
            faqQuery = JSONObject(mData).getString("0")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        faqQueryIcon.setOnClickListener(SelfieFaqClickListener(this, 1))
        approveCompleteReceiver = ApproveCompleteReceiver()
        val intentFilter = IntentFilter("com.nordavex.app.PROFILE_APPROVE_COMPLETE")
        // Both receivers stay registered until onDestroy, so they also react while the screen is
        // in the background.
        registerReceiver(approveCompleteReceiver, intentFilter)
        pushApprovedReceiver = PushApprovedReceiver()
        val intentFilter1 = IntentFilter("Pushnotification_approved")
        registerReceiver(pushApprovedReceiver, intentFilter1)
    }


    /**
     * Releases the two receivers registered in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(approveCompleteReceiver)
        unregisterReceiver(pushApprovedReceiver)
    }



    /**
     * Reports the dashboard visit (with the registration-to-onboarding switch) on each resume,
     * then reloads the profile when online. When offline it shows only the toast, and the rows
     * keep their last state.
     */
    override fun onResume() {
        super.onResume()
        // The switch is read on every resume, so a changed remote value shows up in the next visit
        // event.
        val token = RemoteConfig.getInstance().isRegistrationToOnboardingEnabled()
        sessionManager.trackProfileDashboardVisited(token)
        // Refreshed from the session on every resume, before any navigation from this screen reads
        // it.
        adhaar = userSession.getAdhar()
        // Online: start the two-stage refresh. Offline: show only the toast, so the rows keep
        // their last state.
        if (KeyboardUtils.isNetworkAvailable(this@StudentKycDashboard)) {
            loadProfileDetails()
        } else {
            val builder = CustomToast.AlertDialogBuilderCompanion(this@StudentKycDashboard)
            builder.textColor = -1
            builder.backgroundColor = resources.getColor(R.color.pumpkin_orange)
            builder.strokeColor = resources.getColor(R.color.pumpkin_orange)
            builder.duration = 1
            builder.gravity = Gravity.CENTER
            builder.build()
            builder.show()
        }
        // Resumes TordaZa recording on each resume unless it is already recording.
        if (!TordaZa.isRecording()) {
            TordaZa.resumeRecording()
        }
    }

    override fun onStart() {
        super.onStart()
        // The nudge view and in-app messages are set up each time the screen becomes visible, not
        // just once.
        nudgeView.initialiseNudgeView(this@StudentKycDashboard)
        MoEInAppHelper.getInstance().showInApp(this@StudentKycDashboard)
    }

    // Broadcast receivers
    inner class ApproveCompleteReceiver : BroadcastReceiver() {
        /**
         * Handles the profile-approve-complete broadcast. When the session's approval flag is 1,
         * it leaves for the landing screen; any other value makes the proceed button visible.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (userSession.getisApproved() == 1) {
                proceedButton.visibility = View.GONE
                val mInitialLoad = Intent(this@StudentKycDashboard, LandingActivity::class.java)
                startActivity(mInitialLoad)
                finish()
            } else {
                proceedButton.visibility = View.VISIBLE
            }
        }
    }

    inner class PushApprovedReceiver : BroadcastReceiver() {
        /**
         * Any push-approved broadcast leaves for the landing screen with no further checks.
         */
        override fun onReceive(context: Context, intent: Intent) {
            proceedButton.visibility = View.GONE
            val mInitialLoad = Intent(this@StudentKycDashboard, LandingActivity::class.java)
            startActivity(mInitialLoad)
            finish()
        }
    }
    companion object {
        const val initialState = 0

        /**
         * Runs once, when the class is first loaded and before any instance exists, and turns on
         * AppCompat's support for vector drawables from resources.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Sends the call-me card's visibility to two analytics sinks, and only when the user has a
         * profession type id.
         */
        @JvmStatic
        fun trackJalteVioVisibility(dashboard: StudentKycDashboard, isVisible: Boolean) {
            if (dashboard.userSession.loginData.fkProfessionTypeId != null) {
                trackJalteVioStarted(isVisible, dashboard.userSession.loginData.fkProfessionTypeId!!, dashboard)
                FirebaseEventLogger.getInstance(dashboard).trackEvent("call_me_now_started", "isVisible", isVisible.toString())
            }
        }

        @JvmStatic
        fun observeProfileStatus(dashboard: StudentKycDashboard) {
            // The status is fetched only when both passkey and userId are present, but the
            // observer is attached once either way. observe is bound to this activity's lifecycle, so
            // it stops when the activity is destroyed.
            if (dashboard.userSession.loginData.passkey != null && dashboard.userSession.userId != null) {
                // RequestData takes the session's user id first and the stored passkey second. The
                // user id is read from the session itself, while the passkey comes from its login
                // data.
                dashboard.viewModel.requestJalteVio(
                    RequestData(dashboard.userSession.userId, dashboard.userSession.loginData.passkey)
                )
            }
            // startCountdown's onFinish calls this again at the end of every countdown. This guard
            // keeps those repeated calls from stacking observers that would each handle the same
            // result.
            if (!dashboard.viewModel.jalteVioResult.hasObservers()) {
                dashboard.viewModel.jalteVioResult.observe(dashboard, ScreenResultObserver(dashboard, 4))
            }
        }

        @JvmStatic
        fun logScreenEvent(dashboard: StudentKycDashboard, screenName: String) {
            // Page-visit events need the profession type id, so nothing is logged without it.
            val fkProfessionTypeId = dashboard.userSession.loginData.fkProfessionTypeId
            if (fkProfessionTypeId != null) {
                dashboard.trackPageVisited(screenName, fkProfessionTypeId)
            }
        }
    }
}
