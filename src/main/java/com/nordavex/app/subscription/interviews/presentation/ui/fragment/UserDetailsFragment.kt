package com.nordavex.app.subscription.interviews.presentation.ui.fragment

import app.listeners2.ViewClickListener
import app.chat.adapters.IndustryAdapter
import career.events.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
    var interviewAttempts: Int? = null
    var selectedCompany: String? = null
    var industries: MutableList<IndustryListResponse.Data> =
        mutableListOf()
    /**
     * Built lazily on first use, after binding exists, because the click handler writes to
     * binding.
     */
    val industryAdapter: IndustryAdapter by lazy {
        IndustryAdapter(ResultListener { data ->
            selectedCompany = data.industryName
            // setText moves the cursor to the start, so it is moved back to the end of the new
            // text below.
            binding.etCompany.setText(selectedCompany)
            binding.rvIndustries.visibility = View.GONE
            binding.etCompany.setSelection(binding.etCompany.text.toString().length)
            KeyboardUtils.hideKeyboard(activity)
        })
    }

    @Inject
    lateinit var preferenceHelper: AnalyticsTracker
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PersonalDetailsFormBinding.inflate(
            layoutInflater,
            container,
            false
        )

        // "CG" marks the career guidance variant of the form
        if (arguments != null && arguments?.getBoolean("CG") == true) {
            binding.errorText.text = getString(R.string.career_guidance)
            binding.ivHome.visibility = View.GONE
            binding.titleText.text = getString(R.string.fill_out_this_form_to_continue)
            binding.inputDesignation.visibility = View.GONE
            binding.inputResume.visibility = View.GONE
            binding.tvTextCount.visibility = View.GONE
            binding.etExperience.hint = getString(R.string.years_of_experience)
            binding.etCompany.hint = getString(R.string.your_preferred_industry)
            binding.submitButton.text = getString(R.string._continue)
        } else {
            binding.etExperience.hint = getString(R.string.work_experience_in_years)
            binding.etCompany.hint = getString(R.string.interested_company_name)
        }
        // Bundle.getInt returns 0 when the key is absent, so this is null only when there are no
        // arguments.
        interviewAttempts = arguments?.getInt("interview-attempts")
        userSession = SessionPrefs.getInstance(activity)
        callback = UserDetailsBackCallback(this)
        // The back callback is tied to the activity's lifecycle, not the fragment view's.
        activity?.let { requireActivity().onBackPressedDispatcher.addCallback(it, callback) }
        // If the session has no name, the greeting reads "Hi null".
        binding.footerText.text = String.format("Hi %s", userSession?.getFullName())

        binding.addressInput.addTextChangedListener(AddressTextWatcher(this))
        binding.etExperience.addTextChangedListener(ExperienceTextWatcher(this))
        binding.etExperience.setOnFocusChangeListener(IndustryFocusListener(this, 0))
        binding.etCompany.addTextChangedListener(CompanyTextWatcher(this))
        binding.etDesignation.addTextChangedListener(DesignationTextWatcher(this))

        // The industry list is fetched only for the career guidance form. The other form never
        // fills industryListState.
        if (arguments != null && arguments?.getBoolean("CG") == true) {
            viewModel.getIndustryList()
        }

        // Collection follows the view lifecycle and stops when the view is destroyed.
        collectLatestLifecycleFlow(
            viewModel.startState,
            viewLifecycleOwner = this.viewLifecycleOwner,
            collect = InterviewDataObserver(this)::invoke
        )
        collectLatestLifecycleFlow(
            viewModel.sendEmailState,
            viewLifecycleOwner = this.viewLifecycleOwner,
            collect = InterviewErrorObserver(this)::invoke
        )
        // Both this collector and the next observe industryListState, so each emission reaches
        // both observers.
        collectLatestLifecycleFlow(
            viewModel.industryListState,
            viewLifecycleOwner = this.viewLifecycleOwner,
            collect = IndustryListObserver(this)::invoke
        )

        collectLatestLifecycleFlow(
            viewModel.industryListState,
            viewLifecycleOwner = this.viewLifecycleOwner,
            collect = IndustryAdapterObserver(this)::invoke
        )
        binding.clearIcon.setOnClickListener(ClickRouter(this, 26))
        binding.ivHome.setOnClickListener(ViewClickListener(this, 5))
        binding.submitButton.setOnClickListener(ViewClickDispatcher(this, 7))
        binding.etCompany.setOnFocusChangeListener(IndustryFocusListener(this, 1))
        return binding.root
    }

    /**
     * isCg picks the request shape. The normal form sends company, experience, designation and
     * address, and the career guidance form sends only experience and the industry text.
     */
    fun buildRequest(isCg: Boolean): StartInterviewRequestData {

        val userId = viewModel.useCase.preference.userId.toInt()
        val emailId = viewModel.useCase.preference.emailId
        val fullName = viewModel.useCase.preference.fullName

        return if (isCg) {
            val yearsOfExperience = binding.etExperience.text?.trim().toString().toDouble()
            val companyName = binding.etCompany.text?.trim().toString()
            StartInterviewRequestData(
                userId = userId, emailId = emailId,
                userName = fullName,
                yearsOfExperience = yearsOfExperience, designation = companyName, source = "cg"
            )
        } else {
            val companyName = binding.etCompany.text?.trim().toString()
            val yearsOfExperience = binding.etExperience.text?.trim().toString().toDouble()
            val designation = binding.etDesignation.text?.trim().toString()
            val addressValue = binding.addressInput.text?.trim().toString()
            StartInterviewRequestData(
                userId = userId, emailId = emailId,
                userName = fullName, companyName = companyName, yearsOfExperience = yearsOfExperience,
                designation = designation, address = addressValue
            )
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
