/*
 * Shows a screen for a user whose e-mail and mobile number are already linked, and offers to log
 * in with either one. Arguments are read in onCreate, the views are checked and bound in
 * onCreateView, and onViewCreated then fills both buttons and logs an event. refreshData attaches
 * the buttons' click handlers. Pressing back, or calling navigateToLoginFlow, starts the login
 * flow activity again and closes the current task's activities.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import analytics.events.RegistrationAnalytics
import app.logging.addBackPressCallback
import app.clicklisteners.ClickDispatcher
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.tordaza.TordaZa
import app.databinding.FrameButtonsBinding
import app.loginandregistration.coroutines.ClickRouter
import app.loginandregistration.coroutines.HiltLoginConflictFragment
import session.SessionPrefs
import androidx.viewbinding.ViewBindings

class LoginConflictFragment : HiltLoginConflictFragment() {

    lateinit var binding: FrameButtonsBinding
    /**
     * Set from the arguments in onCreate, and null when that argument is absent; a null in either
     * field skips all of onViewCreated's setup.
     */
    var email: String? = null
    var mobileNumber: String? = null
    var loginRepository: RegistrationAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        email = arguments?.getString("linked_email")
        mobileNumber = arguments?.getString("linked_mobile_number")

        // Registers navigateToLoginFlow as this fragment's back-press handler, so back leads to
        // the start of the login flow rather than the previous screen.
        addBackPressCallback(this) { navigateToLoginFlow() }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = layoutInflater.inflate(R.layout.fragment_login_conflict, container, false)

        // id always holds the ID of the last view looked up, so when a lookup returns null, the
        // exception after the nested checks names that missing view.
        var id = R.id.cl_btm
        val buttons = ViewBindings.findChildViewById(rootView, id) as ConstraintLayout?
        if (buttons != null) {
            id = R.id.tv_description
            if (ViewBindings.findChildViewById(rootView, id) as TextView? != null){
                id = R.id.tv_login_gmail
                val tvGoToPaymentsGateway = ViewBindings.findChildViewById(rootView, id) as AppCompatButton?
                if (tvGoToPaymentsGateway != null){
                    id = R.id.tv_login_mobile
                    val tvGoToAccountSummary = ViewBindings.findChildViewById(rootView, id) as AppCompatButton?
                    if (tvGoToAccountSummary != null){
                        id = R.id.tv_login_using
                        if (ViewBindings.findChildViewById(rootView, id) as TextView? != null){
                            id = R.id.tv_title
                            if (ViewBindings.findChildViewById(rootView, id) as TextView? != null){
                                // Only the root and the two buttons go into the binding; the text
                                // views are only checked to be present.
                                binding = FrameButtonsBinding(rootView as FrameLayout, tvGoToPaymentsGateway, tvGoToAccountSummary)
                                SessionPrefs.getInstance(context)
                                return rootView
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the numeric ID into
        // a readable name for the message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values must be present; otherwise the buttons keep their layout text and no event
        // is logged.
        if (email != null && mobileNumber != null){
            binding.loginButton.apply {
                val texts = email!!.split("@")
                val textSizePx = this@LoginConflictFragment.resources.getDimensionPixelSize(R.dimen.text_size_17sp)
                val spannable = SpannableString(email)
                // Applies the larger text size to every part of the e-mail around the "@"
                for (textChar in texts) {
                    val startIndex = spannable.toString().indexOf(textChar)
                    val endIndex = startIndex + textChar.length
                    spannable.setSpan(AbsoluteSizeSpan(textSizePx), startIndex, endIndex, 0)
                }
                text = spannable
            }
            binding.secondaryButton.text = mobileNumber!!

            val properties = HashMap<String, Any>().apply {
                put("mobile_number", mobileNumber!!)
                put("email", email!!)
            }
            // Logs the e-mail and mobile number shown on the buttons as the existing_user_login
            // event.
            TordaZa.logEvent("existing_user_login", properties)
        }


    }

    override fun refreshData() {
        binding.apply {
            secondaryButton.setOnClickListener(ClickDispatcher(this@LoginConflictFragment, 7))
            loginButton.setOnClickListener(ClickRouter(this@LoginConflictFragment, 0))
        }
    }


    fun navigateToLoginFlow() {
        startActivity(Intent(context, LoginAndSignUpFlowActivity::class.java))
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back cannot return here once the new activity starts.
        requireActivity().finishAffinity()
    }
}
