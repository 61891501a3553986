/*
 * Shows two radio groups for occupation answers and turns a submit into either navigation or an
 * event value on the shared SelfEmploymentViewModel. The host activity fills that view model
 * beforehand. Submitting records the SELF_EMPLOYED code, then checks the stored DataSet. If it
 * allows a profession change, the flow moves on to the details screen; otherwise the checked radio
 * buttons choose the event value. submitSelfEmployment separately sends analytics for the chosen
 * profession and opens an email built from the view model's user fields.
 */
package com.nordavex.app.selfemploymentchange.ui

import app.analytics2.SelfEmployedEventTracker
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.util2.ToStringAppender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.nordavex.app.R
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel.Raws.DataSet
import analytics.CommonUtils
import app.databinding.RadioOptionsBinding
import feature.docs.ProgressFragment
import app.documents.SelfEmploymentViewModel
import app.utils.buildEmailBody
import app.utils.sendEmail
import app.login2.Profession

class SelfEmploymentChangeFragment : ProgressFragment() {

    /**
     * Activity-scoped, so userName, userEmail, dataSetState and source are those the host activity
     * set.
     */
    val viewModel: SelfEmploymentViewModel by activityViewModels()
    lateinit var binding: RadioOptionsBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_self_employment_change,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Lets LiveData used in the layout's binding expressions refresh the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onContentReady() {
        binding.submitButton.setOnClickListener {
            // Always passes the SELF_EMPLOYED code, whichever radio is checked.
            handleContinue(Profession.SELF_EMPLOYED.value.toString())
        }
        binding.titleText.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.firstRadio.setOnClickListener {
            // Looks for nav_host_fragment inside this fragment's own layout; if it is not there,
            // the ?. makes this step do nothing.
            binding.root.findViewById<View>(R.id.nav_host_fragment)?.visibility = View.GONE
            binding.firstGroup.visibility = View.VISIBLE
            // Clearing the other group keeps at most one answer checked across both groups.
            binding.secondGroup.clearCheck()
        }
        binding.secondRadio.setOnClickListener {
            binding.root.findViewById<View>(R.id.nav_host_fragment)?.visibility = View.GONE
            binding.secondGroup.visibility = View.VISIBLE
            binding.firstGroup.clearCheck()
        }

        // The listener sits on secondGroup only, so radioGroup is that group and the branch
        // depends on its id.
        binding.secondGroup.setOnCheckedChangeListener { radioGroup, _ ->
            when (radioGroup.id) {

                R.id.rg_second -> {
                    binding.firstGroup.clearCheck()
                }
                R.id.rg_first -> {
                    binding.secondGroup.clearCheck()
                }
            }
        }
    }

    fun handleContinue(professionCode: String) {
        // Runs first, so the view model holds the profession code before navigating or setting the
        // event value.
        viewModel.onProfessionSelected(professionCode)
        // If the state is null or not a DataSet, the as? cast yields null and the else branch
        // runs.
        if ((viewModel.dataSetState.value as? DataSet)?.allowProfessionChange == true) {
            CommonUtils.navigate(
                binding.root,
                "binding.root",
                binding.root,
                R.id.action_selfEmploymentChangeFragment_to_selfEmploymentDetailsFragment,
                null
            )
        } else {
            // Example: rb_salaried checked with rb_cash in secondGroup gives true; rb_salaried
            // with nothing there, or nothing checked in firstGroup, gives false.
            when (binding.firstGroup.checkedRadioButtonId) {
                R.id.rb_student -> viewModel.setEventValue(true)
                R.id.rb_salaried -> {
                    when (binding.secondGroup.checkedRadioButtonId) {
                        R.id.rb_bank -> viewModel.setEventValue(true)
                        R.id.rb_cash -> viewModel.setEventValue(true)
                        else -> viewModel.setEventValue(false)
                    }
                }
                else -> viewModel.setEventValue(false)
            }
        }
    }

    fun submitSelfEmployment(professionId: String, profession: String) {
        // Inside with, names resolve on the view model first; getString and requireContext come
        // from the fragment.
        with(viewModel) {
            // Only "1" sets the Student user attribute and the st_ event; any other value, null
            // included, sends just the eft_ event.
            if (selectedProfession == "1") {
                MoEAnalyticsHelper.setUserAttribute(
                    app.applicationContext,
                    "Profession Type",
                    "Student"
                )
                // Tracking is skipped when analyticsTracker is null.
                analyticsTracker?.trackEvent("st_reg_occupation_submitted")
            } else {
                analyticsTracker?.trackEvent("eft_reg_occupation_submitted")
            }
            SelfEmployedEventTracker.trackSelfEmpProfileChange(
                app.applicationContext,
                source,
                selectedProfession
            )

            val subject =
                getString(R.string.self_emp_sub).format(ToStringAppender.appendAll(StringBuilder(), professionId, profession))
            val body = getString(R.string.self_emp_content).format(
                userName,
                professionId,
                ToStringAppender.appendAll(StringBuilder(), professionId, profession)
            )
            // requireContext throws if the fragment is no longer attached; the body is wrapped
            // with userEmail and userName.
            sendEmail(
                requireContext(),
                subject,
                buildEmailBody(
                    requireContext(),
                    body,
                    userEmail,
                    userName
                ),
                null,
                null
            )
        }
    }
}
