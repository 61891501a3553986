/*
 * Shows a full-screen dialog that plays reward animations for a repayment, driven by a
 * caller-supplied Rewards object, then asks RepaymentViewModel for a credit check and plays a
 * second animation from its response. Callers set rewards, loanId, status and optionally
 * dialogContext and onDismiss before the view is created. onViewCreated picks an animation
 * sequence from the mcoins and cl flags and attaches listeners to two animation views,
 * successAnimation and animationView. When those animations end, requestCreditCheck may run. On
 * success it fills animeUrl, valueText, messageText, flag and caseText, then calls playAnimation,
 * which plays at most once per instance because of animationPlayed.
 */
package app.dialog2

import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.dortarix.CaseType
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.repayment.model.transaction.Rewards
import com.tordaza.TordaZa
import model2.CreditCheckRequest
import model2.CreditCheckModelResponse as RewardsCreditCheckResponse
import app.databinding.AnimatedStatusBinding
import app.landing.CoreProperties
import kotlin.jvm.internal.Ref
import app.core.resource.Resource
import app.core.resource.ResultState
import session.SessionPrefs
import app.analytics2.PaymentEventTracker
import app.repayment.viewmodel.RepaymentViewModel

/**
 * A dialog fragment that displays rewards messaging and animations.
 * This fragment handles showing rewards animations and messages to users when they earn mCoins or CL.
 */
class RewardsMessagingDialogFragment : DialogFragment() {

    /**
     * Used only by updateContent to resolve icon drawables; while it is null the icon background
     * is set to null.
     */
    var dialogContext: Context? = null
    /**
     * viewModels() scopes the view model to this fragment, so statusLiveData observed in
     * requestCreditCheck belongs to this dialog alone.
     */
    private val viewModel : RepaymentViewModel by viewModels()
    /**
     * Invoked by the actionText click handler just before dismiss(); the default does nothing.
     */
    var onDismiss : () -> Unit = {}
    /** Indicates whether the rewards animation is currently playing */
    var animating: Boolean = false
    /** Indicates if there was an error during the rewards process */
    var hasError: Boolean = false


    /**
     * Content and state variables for the dialog
     */
    var rewards: Rewards? = null
    /**
     * Loaded in onViewCreated, and the same Animation instance is started on three views.
     */
    var bounceAnimation: Animation? = null
    /**
     * Server animation URL from the credit check response; playAnimation plays only when it is
     * non-empty.
     */
    var animeUrl: String? = null
    /**
     * Used as the title in updateContent, merged into the CASE4/CASE8 subtitle, and sent as the
     * "CL" attribute in playAnimation.
     */
    var valueText: String? = null
    /**
     * Raw message from the credit check response; updateContent either shows it directly or
     * rebuilds it around the word "users".
     */
    var messageText: String? = null
    /**
     * When true, updateContent shows the close icon.
     */
    var flag: Boolean? = null
    /**
     * Compared with CaseType values in updateContent to choose the user-count layout or the rupee
     * layout.
     */
    var caseText: String? = null
    /**
     * Sent in CreditCheckRequest and as the "Loan ID" attribute of the payment events.
     */
    var loanId: String? = null
    var secondaryText: String? = null
    /**
     * Starts as false rather than null because the listeners test creditCheckDone == false; a null
     * value would stop them from requesting. It becomes true on a success with code 200 and on any
     * error, which stops further requests.
     */
    var creditCheckDone: Boolean? = false
    /**
     * Set by the first playAnimation call; after that, playAnimation does nothing and any restart
     * of successAnimation hides animationView.
     */
    private var animationPlayed = false
    /**
     * Mapped through PaymentEventTracker.getPspStatusLabel for the "Status" attribute; when it is
     * null the attribute is null.
     */
    var status: String? = null
    
    /**
     * Assigned in onCreateView; every method that touches binding must run after that point.
     */
    lateinit var binding : AnimatedStatusBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the DialogFragment places the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rewards_messaging, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pauses TordaZa recording each time the fragment pauses; trackRewardsAnimationStarted
        // resumes it.
        TordaZa.pauseRecording()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once super.onStart has run; MATCH_PARENT in both
        // directions, together with getTheme, makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Initialize bounce animation for the dialog content
            bounceAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The same bounce runs on subtitle, close icon and content layout, so all three move
        // together.
        binding.subtitle.startAnimation(bounceAnimation)
        binding.closeIcon.startAnimation(bounceAnimation)
        binding.contentLayout.startAnimation(bounceAnimation)

        // Prevent dialog dismissal on back press when animation is playing
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && animating
        }

        // Any exception thrown during setup is caught below and recorded as Firebase user
        // properties instead of crashing the dialog.
        try {
            // Set up initial content and error handling
            rewards?.let {
                // When rewards is present but mcoins is null, no sequence starts; only the
                // listeners below are attached. A null cl flag also matches none of the branches.
                if (it.mcoins != null) {
                    binding.successAnimation.clearAnimation()
                    // Handle different combinations of mCoins and CL flags
                    if (it.mcoins?.flag == true && it.cl?.flag == true) {
                        // Both flags true: the mCoins animation and message come first, and the CL
                        // animation starts on animationView when successAnimation ends. The
                        // generic end listener below then requests the credit check.
                        playMcoinsAnimation()
                        setMessage(it.mcoins?.message)
                        binding.successAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                playClAnimation()
                            }
                        })
                    } else if (it.mcoins?.flag == false && it.cl?.flag == true) {
                        // Only CL earned: playMcoinsAnimation is skipped, so the start event is
                        // tracked here. The credit check is requested at once, and playAnimation
                        // is retried when successAnimation ends, because animeUrl may already have
                        // arrived by then.
                        trackRewardsAnimationStarted()
                        requestCreditCheck()
                        playClAnimation()
                        binding.successAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                playAnimation()
                            }
                        })
                    } else if (it.mcoins?.flag == true && it.cl?.flag == false) {
                        // Only mCoins earned: the mCoins animation plays, and playMessageAnimation
                        // chains the CL animation onto later successAnimation runs.
                        playMcoinsAnimation()
                        playMessageAnimation()
                    } else if (it.mcoins?.flag == false && it.cl?.flag == false) {
                        // Neither flag set: this takes the same path as the mCoins-only case.
                        playMcoinsAnimation()
                        playMessageAnimation()
                    }
                }
            } ?: run {
                // Handle null rewards data
                binding.subtitle.visibility = View.VISIBLE
                // No rewards data: the error text and the bundled rewards_error.json asset are
                // shown, and the close button appears once the animation ends.
                setMessage(getString(R.string.rewards_animation_error))
                binding.successAnimation.setAnimation("rewards_error.json")
                binding.successAnimation.playAnimation()
                binding.successAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        showCloseButton()
                    }
                })
            }

            // Add animation listeners
            binding.successAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                // After playAnimation has run, a new start of successAnimation is the server
                // animation, so the CL animation is cancelled and hidden to leave only that one on
                // screen.
                override fun onAnimationStart(animation: Animator) {
                    if (animationPlayed) {
                        binding.animationView.cancelAnimation()
                        binding.animationView.visibility = View.GONE
                    }
                }

                // Runs at the end of every successAnimation play. It requests the credit check
                // while a CL reward is pending and none has completed, then clears animating so
                // back press is no longer blocked.
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        // Handle credit check and animation completion
                        if (rewards?.cl?.flag == true && creditCheckDone == false) {
                            requestCreditCheck()
                        }
                        animating = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            // animationView carries the CL animation. Its end fires after the repeats set in
            // playClAnimation and triggers the credit check or the server animation. playAnimation
            // ignores repeat calls.
            binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        if (rewards?.cl?.flag == true && creditCheckDone == false) {
                            requestCreditCheck()
                        }
                        if (creditCheckDone == true) {
                            playAnimation()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })

            // Handle close button click
            binding.actionText.setOnClickListener {
                // The callback runs before dismiss(), so it still sees the fragment attached.
                onDismiss.invoke()
                dismiss()
            }
        } catch (e: Exception) {
            // Log error to Firebase Analytics
            val firebaseInstance = FirebaseAnalytics.getInstance(binding.root.context)
            // Marks the crash report with the session's user ID and profile properties before the
            // error text is recorded.
            firebaseInstance.setUserId(SessionPrefs.getInstance(binding.root.context).userId)
            firebaseInstance.setUserProperty("full_name", SessionPrefs.getInstance(binding.root.context).fullName)
            firebaseInstance.setUserProperty("mobile_number", SessionPrefs.getInstance(binding.root.context).reg_mob_no)
            e.printStackTrace()
            // The braces are literal, giving for example "RewardsMessagingDialogFragment
            // {java.lang.IllegalStateException: msg}".
            firebaseInstance.setUserProperty("error_log", "RewardsMessagingDialogFragment {$e}")
        }
    }

    /**
     * Updates the dialog content based on the rewards data
     */
    fun updateContent() {
        // For the CL-only reward, the content stays hidden after a failed credit check because
        // hasError is set in the ERROR branch.
        if (rewards?.mcoins?.flag == false && rewards?.cl?.flag == true) {
            if (!hasError) {
                binding.contentLayout.visibility = View.VISIBLE
            }
            binding.subtitle.visibility = View.VISIBLE
        }

        // Handle different cases of rewards
        when (caseText) {
            // User-count case: icon, title and content are hidden, and only the rebuilt subtitle
            // is shown.
            CaseType.CASE4.value, CaseType.CASE8.value -> {
                binding.icon.background = dialogContext?.let { ContextCompat.getDrawable(it, R.drawable.user_rewards) }
                binding.title.text = "$valueText Users"
                binding.contentLayout.visibility = View.GONE
                binding.icon.visibility = View.GONE
                binding.title.visibility = View.GONE
                // Example: with messageText "You beat users" and valueText "80", the parts are
                // ["You beat ", ""] and the subtitle becomes "You beat 80 users ". Text without
                // "users" gets value and " users " appended; a null messageText leaves the
                // subtitle null.
                val subtitleParts = messageText?.split("users")
                binding.subtitle.visibility = View.VISIBLE
                setMessage(subtitleParts?.get(0)?.plus(valueText)?.plus(" users ")?.plus(subtitleParts?.getOrNull(1).orEmpty()))
            }
            else -> {
                // Any other case shows the rupee icon with valueText as the title. The content is
                // revealed only when there was no error.
                binding.icon.background = dialogContext?.let { ContextCompat.getDrawable(it, R.drawable.rupee_rewards) }
                binding.title.text = valueText
                if (!hasError) {
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.icon.visibility = View.VISIBLE
                    binding.subtitle.visibility = View.VISIBLE
                    setMessage(messageText)
                }
            }
        }

        if (flag == true) {
            binding.closeIcon.visibility = View.VISIBLE
        }

        // playAnimation clears the subtitle and title, so the delay keeps this content on screen
        // for 3000 ms before the server animation replaces it.
        if (creditCheckDone == true) {
            Handler(Looper.getMainLooper()).postDelayed({
                playAnimation()
            }, 3000)
        }
    }

    /**
     * Requests credit check from the server
     */
    fun requestCreditCheck() {
        // Removing earlier observers first keeps a single observer on statusLiveData when this
        // method runs several times from the animation listeners.
        viewModel.statusLiveData.removeObservers(this)
        // The first argument is true only for a non-null, non-empty mcoins value other than "0";
        // for example "50" gives true, while "0" or null gives false.
        val request = CreditCheckRequest(
            rewards?.mcoins?.value !== null &&
                    rewards?.mcoins?.value != "" &&
                    rewards?.mcoins?.value != "0",
            loanId
        )
        // The request is issued first and the result arrives through the observer, which is bound
        // to this fragment's lifecycle.
        viewModel.creditCheck(request)
        viewModel.statusLiveData.observe(this) { resource: Resource<RewardsCreditCheckResponse>? ->
            resource?.let {
                when (it.status) {
                    // Response fields are copied only for code 200, but playAnimation runs either
                    // way; without those fields animeUrl stays unset and no server animation
                    // plays.
                    ResultState.SUCCESS -> {
                        if (it.data?.code == 200) {
                            animeUrl = it.data?.data?.anime
                            valueText = it.data?.data?.value
                            messageText = it.data?.message
                            flag = it.data?.data?.flag
                            caseText = it.data?.data?.case
                            creditCheckDone = true
                        }

                        playAnimation()
                    }

                    // An error also counts as a finished check, so the listeners stop requesting,
                    // and hasError keeps updateContent from revealing content. The failure goes to
                    // Firebase and, when a context and analytics SDK exist, to AnalyticsTracker
                    // with the error code and server message.
                    ResultState.ERROR -> {
                        try {
                            creditCheckDone = true
                            hasError = true
                            showErrorState()
                            logAnalyticsEvent("repayment_credit_check_failure", "errorCode: ${it.errorCode}, errorMessage: ${it.data?.message}")
                            context?.let { ctx ->
                                val props = CoreProperties().apply {
                                    setAttribute("Status", null)
                                    setAttribute("Error Code", it.errorCode)
                                    setAttribute("Error Message", it.data?.message)
                                }
                                AnalyticsHolder.sdkInstance?.let { sdk ->
                                    AnalyticsTracker.getController(sdk).trackEvent(ctx, "repayment_credit_check_failure", props)
                                }
                            }
                        } catch (e: Exception) {
                            // When building the error state throws, the same failure event is sent
                            // with the exception text in place of the server message.
                            e.printStackTrace()
                            logAnalyticsEvent("repayment_credit_check_failure", "Exception : $e")
                            context?.let { ctx ->
                                val props = CoreProperties().apply {
                                    setAttribute("Status", null)
                                    setAttribute("Error Code", it.errorCode)
                                    setAttribute("Error Message", e.toString())
                                }
                                AnalyticsHolder.sdkInstance?.let { sdk ->
                                    AnalyticsTracker.getController(sdk).trackEvent(ctx, "repayment_credit_check_failure", props)
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Logs analytics events to Firebase
     */
    fun logAnalyticsEvent(eventName: String, itemName: String) {
        // The detail text travels as the ITEM_NAME parameter, so every event here carries a single
        // free-text field.
        val bundle = Bundle().apply { putString(FirebaseAnalytics.Param.ITEM_NAME, itemName) }
        // Uses the shared Firebase instance held by AppController rather than one tied to this
        // fragment's context.
        AppController.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Tracks the start of the rewards animation
     */
    private fun trackRewardsAnimationStarted() {
        try {
            val mCoinsType = rewards?.mcoins?.flag
            val clType = rewards?.cl?.flag
            val caseType = rewards?.mcoins?.case
            logAnalyticsEvent("rewards_animation_started", "mCoins : $mCoinsType, CL: $clType, Case: $caseType")

            // Recording is resumed only when it is off, since onPause and showCloseButton pause
            // it; the screen is then labelled for this dialog.
            if (!TordaZa.isRecording()) {
                TordaZa.resumeRecording()
            }
            TordaZa.startScreen("Rewards_Animation_Dialog")

            context?.let { ctx ->
                val props = CoreProperties()
                // The same attribute set is later extended in playAnimation, so both payment
                // events can be matched by loan ID.
                props.setAttribute("Status", status?.let { PaymentEventTracker.getPspStatusLabel(it) })
                props.setAttribute("mCoins", rewards?.mcoins?.flag)
                props.setAttribute("Case", rewards?.mcoins?.case)
                props.setAttribute("Loan ID", loanId)
                props.setAttribute("CL", rewards?.cl?.flag)
                PaymentEventTracker.sendPaymentEvent(ctx, "rewards_animation_started", props)
            }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Plays the rewards animation
     */
    private fun playAnimation() {
        // animationPlayed is set before the URL check, so even a call with an empty animeUrl
        // blocks every later call.
        if(!animationPlayed){
            animationPlayed = true

            if (!animeUrl.isNullOrEmpty()) {
                // Hide UI elements during animation
                binding.closeIcon.visibility = View.GONE
                binding.subtitle.text = ""
                binding.icon.visibility = View.GONE
                binding.title.text = ""

                // Load and play the rewards animation
                binding.successAnimation.setAnimationFromUrl(animeUrl)
                binding.successAnimation.playAnimation()

                context?.let { ctx ->
                    val props = CoreProperties()
                    props.setAttribute("Status", status?.let { PaymentEventTracker.getPspStatusLabel(it) })
                    props.setAttribute("Loan ID", loanId)
                    props.setAttribute("CL", valueText)
                    props.setAttribute("Case", caseText)
                    PaymentEventTracker.sendPaymentEvent(ctx, "credit_limit_animation_started", props)
                }
                // The Firebase event carries only the case, while the payment event above also
                // includes loan ID, value and status.
                logAnalyticsEvent("credit_limit_animation_started", "Case: $caseText")
            }
        }
    }

    /**
     * Plays the mCoins animation if one is available
     */
    private fun playMcoinsAnimation() {
        // The start event is tracked only when an mCoins animation URL exists; otherwise nothing
        // plays or gets recorded.
        if (!rewards?.mcoins?.anime.isNullOrEmpty()) {
            trackRewardsAnimationStarted()
            binding.successAnimation.setAnimationFromUrl(rewards?.mcoins?.anime)
            binding.successAnimation.playAnimation()
        }
    }

    /**
     * Shows the mCoins message and attaches the follow-up animation listener
     */
    private fun playMessageAnimation() {
        // A BooleanRef gives the listener object a mutable flag. The first successAnimation end
        // only sets it; each later start or end of successAnimation, such as the server animation,
        // calls playClAnimation.
        val hasMessageAnimationStarted = Ref.BooleanRef()
        setMessage(rewards?.mcoins?.message)
        binding.successAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (hasMessageAnimationStarted.element) {
                    playClAnimation()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (hasMessageAnimationStarted.element) {
                    playClAnimation()
                } else {
                    hasMessageAnimationStarted.element = true
                }
            }
        })
    }

    /**
     * Plays the CL animation
     */
    fun playClAnimation() {
        // animationView becomes visible even when no CL URL is present.
        binding.animationView.visibility = View.VISIBLE
        val clAnimationUrl = rewards?.cl?.anime

        if (!clAnimationUrl.isNullOrEmpty()) {
            binding.animationView.setAnimationFromUrl(clAnimationUrl)
            binding.animationView.playAnimation()
            // With a repeat count of 5 the animation plays six times before the end listener from
            // onViewCreated fires.
            binding.animationView.setRepeatCount(5)
            val clAnimationPlayed = Ref.BooleanRef()
            binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                }
            })

        }
    }

    /**
     * Sets the message text for the dialog
     * @param message The message to display
     */
    private fun setMessage(message: String?) {
        // Only the first two pieces are used. "Congrats! You earned 50 mCoins" becomes
        // "Congrats!\n\n You earned 50 mCoins", and "Done!" becomes "Done!\n\n" because the second
        // piece is empty.
        if (!message.isNullOrEmpty() && message.contains("!")) {
            val messageParts = message.split("!")
            binding.subtitle.text = "${messageParts[0]}!\n\n${messageParts[1]}"
        } else {
            binding.subtitle.text = message
        }
    }

    /**
     * Handles error state in the dialog
     */
    private fun showErrorState() {
        // The error layout hides every content view and stops the CL animation, then plays the
        // bundled error asset with only the error text visible.
        binding.closeIcon.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.icon.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.animationView.cancelAnimation()
        binding.animationView.visibility = View.GONE
        binding.subtitle.visibility = View.VISIBLE
        setMessage(getString(R.string.rewards_animation_error))
        binding.successAnimation.setAnimation("rewards_error.json")
        binding.successAnimation.playAnimation()
        binding.successAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
    }

    /**
     * Shows the close button and updates UI
     */
    fun showCloseButton() {
        // The visibility check makes repeat calls do nothing, so recording is paused only on the
        // first one.
        if (binding.actionText.visibility != View.VISIBLE) {
            binding.actionText.visibility = View.VISIBLE
            TordaZa.pauseRecording()
        }
    }

    override fun getTheme(): Int {
        // FullScreenDialog works together with the MATCH_PARENT layout set in onStart.
        return R.style.FullScreenDialog
    }
}
