/*
 * Runs a text chat for an interview or, when the "CG" argument is true, a career-guidance session,
 * keeping the conversation in a local list shown by ChatAdapter. Text sent from the input goes
 * through addMessage, which disables sending and, after a short delay, asks InterviewViewModel to
 * continue the interview. The view model's flows then feed replies, errors and retry requests back
 * into addMessage and the send controls. Leaving goes through an exit dialog that ends the
 * interview. Once the end result has arrived, back requests an email instead, and either email
 * flow returns to LandingActivity.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.EditFormBinding
import app.chat.adapters.ChatAdapter
import app.dialogs.InfoDialog
import app.interview.ChatMessage
import app.interview.ChatRequestData
import app.interview.ChatResponseData
import app.logging.collectLatestLifecycleFlow
import app.profession.ProfessionText
import career.events.AnalyticsEvents
import career.events.AnalyticsTracker
import chatobserver.BaseChatFragment
import chatobserver.GptChatTextWatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel
import session.SessionPrefs
import java.text.DateFormat
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class GptChatFragment : BaseChatFragment() {

    val viewModel: InterviewViewModel by viewModels()
    private var messages: ArrayList<ChatMessage> = ArrayList()
    /**
     * Cleared once the end flow reports success or error, so showExitDialog does nothing
     * afterwards.
     */
    private var canShowExitDialog = true

    lateinit var binding: EditFormBinding
    /**
     * Text of the latest user message, used to refill the input after a continue error and to
     * resend it on a retry.
     */
    private var lastUserMessage: String? = null
    var interviewId: String? = null
    /**
     * Set by either end flow; it switches the back press from asking to exit to requesting the
     * email.
     */
    var canGoBack = false
    @Inject
    lateinit var bannerAnalyticsUseCase: AnalyticsTracker
    private var userFullName: String? = null

    private var exitMethod = "Back Button"

    /**
     * Kept so onResume can remove the previously registered callback before adding a new one.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_chat_fragment, container, false)
        // The CG argument selects the career-guidance labels here, and further down the cg or in
        // source sent with requests, events and emails.
        if (arguments?.getBoolean("CG") == true) {
            binding.labelFive.text = "Career guidance"
            binding.labelThree.text = "Exit"
        }
        interviewId = arguments?.getString("interview-id")
        userFullName = SessionPrefs.getInstance(activity)?.fullName
        // The first message comes from the arguments; if its role is user, addMessage also sends
        // it to the server.
        addMessage(
            role = arguments?.getString("role"),
            message = arguments?.getString("message"),
            time = arguments?.getString("time")
        )
        // Sending starts disabled, with a dimmed icon and an inactive background; an assistant
        // message sets sendEnabled back to true.
        binding.backIcon.alpha = 0.5f
        binding.fourthLayout.background = ResourcesCompat.getDrawable(
            resources, R.drawable.bg_gpt_send_button_inactive, activity?.theme
        )
        binding.inputText.addTextChangedListener(GptChatTextWatcher(this))
        // Both this icon and the title only log an analytics event, labelled CG or IN by the
        // session type.
        binding.clearIcon.setOnClickListener {
            if (arguments?.getBoolean("CG") == true) sendErrorEvent("CG")
            else sendErrorEvent("IN")
        }
        binding.labelThree.setOnClickListener {
            showExitDialog("Back Button")
        }
        binding.fourthLayout.setOnClickListener {
            // Input is trimmed, so blank or whitespace-only text is never sent.
            // The reply shows as the user's message, whose addMessage sends it.
            val msg = binding.inputText.text?.toString()?.trim()
            if (!msg.isNullOrEmpty()) {
                addMessage(role = "user", message = msg, time = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date()))
            }
        }
        binding.titleText.setOnClickListener {
            if (arguments?.getBoolean("CG") == true) sendErrorEvent("CG")
            else sendErrorEvent("IN")
        }
        viewModel.run {
            // Each continue reply is appended; an assistant role also removes the typing
            // placeholder and unlocks sending.
            collectLatestLifecycleFlow(continueSuccessState, viewLifecycleOwner) {
                addMessage(
                    role = it.data?.message?.role,
                    message = it.data?.message?.content,
                    time = it.data?.message?.timeStamp
                )
            }
            // On failure the send control is dimmed and disabled, and the input is refilled with
            // the last user message so it can be sent again.
            collectLatestLifecycleFlow(continueErrorState, viewLifecycleOwner) {
                binding.backIcon.alpha = 0.5f
                binding.fourthLayout.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_gpt_send_button_inactive, activity?.theme
                )
                sendEnabled = false
                binding.inputText.text?.clear()
                binding.inputText.setText(lastUserMessage)
            }
            // A successful end shows the closing message, disables sending and turns off the exit
            // dialog, so the next back press requests the email.
            collectLatestLifecycleFlow(endSuccessState, viewLifecycleOwner) {
                canGoBack = true
                addMessage(role = it.data?.message?.role, message = it.data?.message?.content, time = it.data?.message?.timeStamp)
                binding.backIcon.alpha = 0.5f
                binding.fourthLayout.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_gpt_send_button_inactive, activity?.theme
                )
                sendEnabled = false
                canShowExitDialog = false
            }
            // A failed end still lets back request the email, but no closing message is added.
            collectLatestLifecycleFlow(endErrorState, viewLifecycleOwner) {
                canGoBack = true
                canShowExitDialog = false
            }
            collectLatestLifecycleFlow(retryState, viewLifecycleOwner) {
                // Only retries for the continue call are handled: the last user message is resent
                // with the third argument true, whereas a normal send passes false.
                if ((it as? Map<*, *>)?.get("apiName") == "continue")
                    interviewId?.let { id ->
                        lastUserMessage?.let { message ->
                            viewModel.continueInterview(ChatRequestData(message, chatSource()), id, true)
                        }
                    }
            }

            collectLatestLifecycleFlow(chatState, viewLifecycleOwner) {
                // Errors are shown in an alert that cannot be cancelled, with the exception's
                // message; the message view is looked up and restyled only after show().
                val dialog = MaterialAlertDialogBuilder(
                    binding.root.context, R.style.Widget_App_MaterialAlertDialog
                ).setCancelable(false).setTitle(R.string.alert).setMessage((it as? Exception)?.message)
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                val alert = dialog.create()
                alert.show()
                val textView: TextView? = alert.findViewById(android.R.id.message)
                textView?.setTextAppearance(R.style.TextStyleXsInterReg)
            }
            // Both email flows end the same way: LandingActivity is started and this activity is
            // finished.
            collectLatestLifecycleFlow(email, viewLifecycleOwner) {
                navigateToLanding()
            }
            // The send-email result (sent or failed) arrives on sendEmailState (SendEmailCollector).
            collectLatestLifecycleFlow(sendEmailState, viewLifecycleOwner) { navigateToLanding() }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The exit dialog is asked for by back and by the Exit label alone, not by leaving the screen.
    }

    override fun onResume() {
        super.onResume()
        // Removing the old callback first keeps one handler registered however often the fragment
        // resumes; the new one is also tied to the view lifecycle.
        backCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Before the end result arrives, back only asks to exit; afterwards it requests
                // the email for this interview, tagged cg or in.
                if (canGoBack) {
                    if (arguments?.getBoolean("CG") == true) {
                        interviewId?.let {
                            viewModel.sendEmail(it, "cg")
                        }
                    } else {
                        interviewId?.let {
                            viewModel.sendEmail(it, "in")
                        }
                    }
                } else {
                    showExitDialog("Back Button")
                }
            }
        }.also { backCallback = it })
    }

    private fun navigateToLanding() {
        startActivity(Intent(activity, LandingActivity::class.java))
        activity?.finish()
    }

    /**
     * Builds a CareerGuidanceResultsClicked event from the profession label, the external user id
     * (empty when missing) and the given label; nothing is sent without an activity or an
     * interview id.
     */
    private fun sendErrorEvent(errorMessage: String) {
        activity?.let {
            val professionId = ProfessionText.getProfessionLabel(
                viewModel.useCase.preference.loginData.fkProfessionTypeId, it
            )
            interviewId?.let { currentId ->
                AnalyticsEvents.CareerGuidanceResultsClicked(
                    professionType = professionId,
                    externalUserId = viewModel.useCase.preference.externalIDData ?: "",
                    interviewId = currentId,
                    errorMessage = errorMessage
                ).also { ae ->
                    bannerAnalyticsUseCase.analytics.onEvent(ae)
                }
            }
        }
    }

    var sendEnabled = true
    /**
     * Source sent with chat requests: cg in career-guidance sessions, in otherwise.
     */
    fun chatSource() = if (arguments?.getBoolean("CG") == true) "cg" else "in"
    /**
     * Appends one message with a fresh random id and redraws the list. For example, with [user,
     * typing], an assistant reply makes three entries, the size check passes, and the filter
     * leaves [user, assistant] as a new list before submitList.
     */
    fun addMessage(role: String?, message: String?, time: String?) {
        messages.add(
            ChatMessage(
                message = ChatResponseData.ResponseData.Message(
                    content = message, role = role, timeStamp = time
                ), messageId = UUID.randomUUID().toString()
            )
        )
        if (role == "assistant") {
            sendEnabled = true
        }
        binding.list.adapter = adapter
        // Drop the typing placeholder once the assistant has replied
        if (role == "assistant") {
            if (messages.size > 1) {
                messages = messages.filter {
                    it.message?.role != "typing"
                }.toMutableList() as ArrayList<ChatMessage>
            }
        }
        adapter.submitList(messages)
        adapter.careerAdviser = arguments?.getBoolean("CG") == true
        binding.list.scrollToPosition(binding.list.adapter?.itemCount?.minus(1) ?: 0)
        // A user message locks the input until a reply arrives. If an interview id is known, the
        // message is sent 800 ms later with the third argument false.
        if (role == "user") {
            lastUserMessage = message
            binding.backIcon.alpha = 0.5f
            binding.fourthLayout.background = ResourcesCompat.getDrawable(
                resources, R.drawable.bg_gpt_send_button_inactive, activity?.theme
            )
            sendEnabled = false
            binding.inputText.text?.clear()
            Handler(Looper.getMainLooper()).postDelayed({
                interviewId?.let { viewModel.continueInterview(ChatRequestData(message, chatSource()), it, false) }
            }, 800)
        }
    }

    /**
     * Does nothing once the interview has ended or when there are no arguments. Confirming in the
     * dialog records the exit method and ends the interview as cg or in, and the result arrives on
     * the end flows.
     */
    fun showExitDialog(exitMethod: String) {
        if (canShowExitDialog) {
            arguments?.let {
                InfoDialog().apply {
                    this.careerGuidance = it.getBoolean("CG")
                    this.onExit = {
                        this@GptChatFragment.exitMethod = exitMethod
                        if (this@GptChatFragment.arguments?.getBoolean("CG") == true) {
                            interviewId?.let { currentId ->
                                viewModel.endInterview(currentId, "cg")
                            }
                        } else if (this@GptChatFragment.arguments?.getBoolean("CG") == true) {
                            interviewId?.let { currentId ->
                                viewModel.endInterview(currentId, "cg")
                            }
                        } else {
                            interviewId?.let { currentId ->
                                viewModel.endInterview(currentId, "in")
                            }
                        }
                    }
                }.show(parentFragmentManager, GptChatFragment::class.java.name)
            }
        }
    }

    /**
     * Lazy, so it captures userFullName, which onCreateView reads before the first addMessage
     * call.
     */
    private val adapter: ChatAdapter by lazy { ChatAdapter(userFullName) }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
