/*
 * Shows a personal-details form and turns its inputs into a StartInterviewRequestData, in two
 * variants chosen by the "CG" boolean argument. onCreateView sets the hints and visible fields for
 * the variant, registers a back callback, and attaches watchers and listeners that are given this
 * fragment. It also starts collectors on the view model's start, send-email and industry-list
 * flows, all bound to the view lifecycle. buildRequest reads the current inputs plus the stored
 * user id, email and name. onDestroyView removes the back callback that onCreateView added.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.fragment

import app.listeners2.ViewClickListener
import app.chat.adapters.IndustryAdapter
import career.events.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import callbacks2.ResultListener
import chatobserver.AddressTextWatcher
import chatobserver.BaseUserDetailsFragment
import chatobserver.CompanyTextWatcher
import chatobserver.DesignationTextWatcher
import chatobserver.ExperienceTextWatcher
import chatobserver.IndustryAdapterObserver
import chatobserver.IndustryFocusListener
import chatobserver.IndustryListObserver
import chatobserver.InterviewDataObserver
import chatobserver.InterviewErrorObserver
import chatobserver.UserDetailsBackCallback
import com.nordavex.app.R
import com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PersonalDetailsFormBinding
import app.scholarship.share.ViewClickDispatcher
import app.logging.collectLatestLifecycleFlow
import app.interview.IndustryListResponse
import app.interview.InterviewState
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.interview.StartInterviewRequestData
import javax.inject.Inject
import app.valrania.ClickRouter
import session.SessionPrefs
import app.utils.KeyboardUtils

@AndroidEntryPoint
class UserDetailsFragment : BaseUserDetailsFragment() {

    lateinit var binding: PersonalDetailsFormBinding
    lateinit var callback: UserDetailsBackCallback
    var userSession: SessionPrefs? = null
    val viewModel by viewModels<InterviewViewModel>()
    var isFirstLoad: Boolean = true
    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when there are no
     * arguments at all.
     */
    var interviewAttempts: Int? = null
    var selectedCompany: String? = null
    var industries: MutableList<IndustryListResponse.Data> =
        mutableListOf()
    /**
     * Built on first use. Picking an industry puts its name into nameInput, which also fires the
     * CompanyTextWatcher attached there. It then hides the list and moves the cursor to the end:
     * for "Finance" the selection becomes 7.
     */
    val industryAdapter: IndustryAdapter by lazy {
        IndustryAdapter(ResultListener { data ->
            selectedCompany = data.industryName
            binding.nameInput.setText(selectedCompany)
            binding.list.visibility = View.GONE
            binding.nameInput.setSelection(binding.nameInput.text.toString().length)
            KeyboardUtils.hideKeyboard(activity)
        })
    }

    @Inject
    lateinit var preferenceHelper: AnalyticsTracker
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_gpt_user_details_fragment,
            container,
            false
        )

        // "CG" marks the career guidance variant of the form
        if (arguments != null && arguments?.getBoolean("CG") == true) {
            // The CG variant reuses the inputs: phoneInput takes years of experience and nameInput
            // takes the preferred industry. The email and address rows are hidden, so buildRequest
            // skips them for CG.
            binding.errorText.text = getString(R.string.career_guidance)
            binding.infoIcon.visibility = View.GONE
            binding.titleText.text = getString(R.string.fill_out_this_form_to_continue)
            binding.emailLayout.visibility = View.GONE
            binding.addressLayout.visibility = View.GONE
            binding.helperText.visibility = View.GONE
            binding.phoneInput.hint = getString(R.string.years_of_experience)
            binding.nameInput.hint = getString(R.string.your_preferred_industry)
            binding.submitButton.text = getString(R.string._continue)
        } else {
            binding.phoneInput.hint = getString(R.string.work_experience_in_years)
            binding.nameInput.hint = getString(R.string.interested_company_name)
        }
        interviewAttempts = arguments?.getInt("interview-attempts")
        userSession = SessionPrefs.getInstance(activity)
        callback = UserDetailsBackCallback(this)
        // The back callback is tied to the activity's lifecycle, not the fragment view's, so it
        // stays above the activity's own callback when the app comes back; onDestroyView removes it.
        activity?.let { requireActivity().onBackPressedDispatcher.addCallback(it, callback) }
        // If the session has no full name, the %s formats null and the text reads "Hi null".
        binding.footerText.text = String.format("Hi %s", userSession?.getFullName())

        binding.addressInput.addTextChangedListener(AddressTextWatcher(this))
        binding.phoneInput.addTextChangedListener(ExperienceTextWatcher(this))
        // The same focus listener class serves two fields and is told apart by the int it
        // receives; nameInput gets 1 further down.
        binding.phoneInput.setOnFocusChangeListener(IndustryFocusListener(this, 0))
        binding.nameInput.addTextChangedListener(CompanyTextWatcher(this))
        binding.emailInput.addTextChangedListener(DesignationTextWatcher(this))

        // The industry list is only requested in the CG variant; otherwise industryListState is
        // collected but never loaded from here.
        if (arguments != null && arguments?.getBoolean("CG") == true) {
            viewModel.getIndustryList()
        }

        collectLatestLifecycleFlow(
            viewModel.startState,
            viewLifecycleOwner = this.viewLifecycleOwner,
            collect = { if (it is InterviewState) InterviewDataObserver(this).invoke(it) }
        )
        collectLatestLifecycleFlow(
            viewModel.sendEmailState,
            viewLifecycleOwner = this.viewLifecycleOwner,
            collect = { if (it is ApiFailureException) InterviewErrorObserver(this).invoke(it) }
        )
        collectLatestLifecycleFlow(
            viewModel.industryListState,
            viewLifecycleOwner = this.viewLifecycleOwner,
            collect = IndustryListObserver(this)::invoke
        )

        // A second collector on the same flow; each collector gets every emission on its own, so
        // the list observer and the adapter observer both run.
        collectLatestLifecycleFlow(
            viewModel.industryListState,
            viewLifecycleOwner = this.viewLifecycleOwner,
            collect = IndustryAdapterObserver(this)::invoke
        )
        binding.clearIcon.setOnClickListener(ViewClickDispatcher(this, 26))
        binding.infoIcon.setOnClickListener(ClickRouter(this, 5))
        binding.submitButton.setOnClickListener(ViewClickListener(this, 7))
        binding.nameInput.setOnFocusChangeListener(IndustryFocusListener(this, 1))
        return binding.root
    }

    fun buildRequest(isCg: Boolean): StartInterviewRequestData {

        val userId = viewModel.useCase.preference.userId.toInt()
        val emailId = viewModel.useCase.preference.emailId
        val fullName = viewModel.useCase.preference.fullName

        return if (isCg) {
            val yearsOfExperience = binding.phoneInput.text?.trim().toString().toDouble()
            val companyName = binding.nameInput.text?.trim().toString()
            // In the CG request the industry text goes into designation and the source is "cg";
            // dreamCompany and resumeSummary are not passed.
            StartInterviewRequestData(
                userId = userId, email = emailId,
                name = fullName,
                yearsOfExperience = yearsOfExperience, designation = companyName, source = "cg"
            )
        } else {
            val companyName = binding.nameInput.text?.trim().toString()
            val yearsOfExperience = binding.phoneInput.text?.trim().toString().toDouble()
            val designation = binding.emailInput.text?.trim().toString()
            // The address field's text is sent as resumeSummary.
            val addressValue = binding.addressInput.text?.trim().toString()
            StartInterviewRequestData(
                userId = userId, email = emailId,
                name = fullName, dreamCompany = companyName, yearsOfExperience = yearsOfExperience,
                designation = designation, resumeSummary = addressValue
            )
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onDestroyView() {
        // The callback was registered with the activity as owner, so it would outlive this view if
        // it were not removed here.
        callback.remove()
        super.onDestroyView()
    }
}
