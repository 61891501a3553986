package app.userconsent.income

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import b30.IncomeConsentListener
import income.consent.IncomeConsentUpdateRequest
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import com.nordavex.app.userconsent.model.HouseholdIncomeBottomSheetData
import consent.UserConsentViewModel
import income.consent.IncomeConsentResponse
import app.core.resource.ResultState
import app.databinding.HouseholdIncomeBottomSheetBinding
import app.utils.LoadingDialog
import app.utils.showFragmentError
import app.utils.showToast
import androidx.core.os.bundleOf
import com.nordavex.app.userconsent.listener.ConsentListener

class HouseholdIncomeSheet : BottomSheetDialogFragment() {

    private val viewModel: UserConsentViewModel by viewModels()
    /**
     * Lazy, so the dialog is built on first use, when requireActivity() cannot throw.
     */
    private val progress by lazy { LoadingDialog(requireActivity()) }
    lateinit var binding: HouseholdIncomeBottomSheetBinding

    var data: HouseholdIncomeBottomSheetData? = null
    var source: String? = null
    var listener: IncomeConsentListener? = null

    override fun getTheme() = R.style.MaterialBottomSheet

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HouseholdIncomeBottomSheetBinding.inflate(inflater, container, false)
        // When arguments exist they replace data and source, with null for any missing key.
        arguments?.let {
            data = it.getParcelable(PARAM_DATA)
            source = it.getString(PARAM_SOURCE)
        }
        binding.run {
            Glide.with(closeIcon)
                .load(this@HouseholdIncomeSheet.data?.icon)
                .placeholder(R.drawable.ic_household_income)
                .into(closeIcon)
            // The listener is not read from arguments, so it must be assigned before the view is
            // created to receive this.
            listener?.onSheetCreated()
            setData(this@HouseholdIncomeSheet.data)
            // Needed so LiveData bindings in the layout refresh with this fragment's lifecycle.
            lifecycleOwner = this@HouseholdIncomeSheet
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener {
            updateConsent("false")
        }
        binding.confirmButton.setOnClickListener {
            updateConsent("true")
        }
    }

    fun updateConsent(consentStatus: String) {
        val request = IncomeConsentUpdateRequest(
            pass_key = viewModel.sessionManager.loginData.passkey,
            consent_status = consentStatus,
            source = source

        )
        viewModel.updateIncomeConsent(request)
        viewModel.secondaryResult.removeObservers(viewLifecycleOwner)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed;
        // consentStatus is captured from this call and picks the branch.
        viewModel.secondaryResult.observe(viewLifecycleOwner) {
            it?.run {
                when (status) {
                    ResultState.LOADING -> setProgressVisible(true)
                    ResultState.SUCCESS -> {
                        setProgressVisible(false)
                        // Consent travels as the string "true" or "false"; accepting closes the
                        // sheet, declining keeps it open.
                        if (consentStatus == "true") {
                            dismiss()
                            listener?.onConsentAccepted()
                        } else {
                            // Declined: hide the choices and show the follow-up text from the response
                            binding.confirmButton.visibility = View.GONE
                            binding.cancelButton.visibility = View.GONE
                            binding.incomeText.visibility = View.GONE
                            binding.titleText.visibility = View.GONE
                            binding.messageText.visibility = View.GONE
                            binding.divider.visibility = View.GONE
                            // Inside run, this.data is the result's payload, not the sheet's data
                            // field; the declined text comes from the server response.
                            binding.optionText.text = (this.data as? IncomeConsentResponse)?.raws?.data?.heading
                            binding.subtitleText.text = (this.data as? IncomeConsentResponse)?.raws?.data?.subHeading
                            binding.subtitleText.gravity = Gravity.CENTER
                        }

                    }
                    ResultState.ERROR -> {
                        setProgressVisible(false)
                        // If the error screen cannot be shown, a generic toast is used instead.
                        try {
                            this@HouseholdIncomeSheet.showFragmentError(
                                code = errorCode,
                                msg = (this.data as? IncomeConsentResponse)?.raws?.errorMessage
                            )
                        } catch (e: Exception) {
                            requireContext().showToast(getString(R.string.something_went_wrong))
                        }

                    }
                    else -> {

                    }
                }

            }

        }
    }

    /**
     * The loan screens' listener (ConsentListener, UserConsentListener on the loan details), told
     * when the sheet is built and when consent is given.
     */
    fun consentListener(consentListener: ConsentListener) {
        listener = object : IncomeConsentListener {
            override fun onSheetCreated() = consentListener.bottomSheetLoaded()
            override fun onConsentAccepted() = consentListener.consentGiven()
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        if (visible) progress.show() else progress.dismiss()
    }

    companion object {
        const val PARAM_DATA = "data"
        const val PARAM_SOURCE = "source"
        const val INITIAL_STATE = 0

        /** The sheet for [data], its consent sent with [source] (as the loan screens open it). */
        fun getInstance(data: HouseholdIncomeBottomSheetData, source: String) = HouseholdIncomeSheet().apply {
            arguments = bundleOf(PARAM_DATA to data, PARAM_SOURCE to source)
        }
    }
}
