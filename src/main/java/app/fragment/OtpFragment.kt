/*
 * Runs the business address form. The form is inflated, pin-code autocomplete is wired, and the
 * activity-scoped BusinessInformationViewModel and fragment-scoped PinCodeViewModel are observed
 * through handler objects that each receive this fragment. Choosing a pin code stores its district
 * and state and shows them as helper text. Choosing an occupation looks up its id in the latest
 * saveResult and shows or hides three extra fields. Everything touching binding depends on
 * onCreateView having run, and the toolbar button is wired in loadData only when the host is
 * SelfEmployedBusinessActivity.
 */
package app.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.logging.collectLatestLifecycleFlow
import app.pincode.model.PinCodesResponse
import app.pincode2.PinCodeViewModel
import app.salaried.adapters.PinCodeAdapter2
import app.scholarship.share.ViewClickDispatcher
import app.scholarship.ui.ClickDispatcher
import app.settings.TextInputUtils
import app.databinding.AddressFormBinding
import com.nordavex.app.R
import com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity

/**
 * Hosts other than SelfEmployedBusinessActivity are allowed, but then the toolbar action button is
 * never wired in loadData.
 */
class OtpFragment : Hilt_OtpFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddressFormBinding
    /**
     * Scoped to the host activity, so this state is shared with other fragments of the same
     * activity.
     */
    val businessViewModel by activityViewModels<BusinessInformationViewModel>()
    internal val locationViewModel: PinCodeViewModel by viewModels()
    /**
     * Set by onAttach and null when the host is another activity type.
     */
    private var activity: SelfEmployedBusinessActivity? = null

    /**
     * Lazy, so requireContext runs on first use in onViewCreated, when the fragment is attached.
     */
    internal val adapter: PinCodeAdapter2 by lazy {
        PinCodeAdapter2(requireContext())
    }
    var popupMenu: PopupMenu? = null
    var handler: Handler? = null


    var districtName: String? = null
    var stateName: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? SelfEmployedBusinessActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Messages posted to this handler run on the main thread and go to SearchMessageHandler.
        handler = Handler(Looper.getMainLooper(), SearchMessageHandler(this))


        binding.stateInput.setAdapter(adapter)
        binding.stateInput.addTextChangedListener(CompanyNameTextWatcher(this))
        binding.stateInput.onItemClickListener = SpinnerItemClickListener(this, 0)

        // Observers bound to viewLifecycleOwner stop receiving updates when the view is destroyed.
        locationViewModel.detailsResult.observe(viewLifecycleOwner, PincodeSelectedHandler(this))
        businessViewModel.businessInfo.observe(
            viewLifecycleOwner,
            PinCodeChangeHandler(this)
        )

        businessViewModel.saveResult.observe(
            viewLifecycleOwner,
            PopupMenuHandler(this)
        )

        collectLatestLifecycleFlow(businessViewModel.saveEvents, collect = { BusinessInfoObserverCoroutine(this, it) })
        collectLatestLifecycleFlow(businessViewModel.formState, collect = { ApiFailureCoroutine(this, it) })
        collectLatestLifecycleFlow(businessViewModel.validationState, collect = { ProgressCoroutine(this, it) })

        TextInputUtils.applyDefaults(binding.phoneLayout)
        TextInputUtils.applyDefaults(binding.cityLayout)
        TextInputUtils.applyDefaults(binding.emailLayout)
        TextInputUtils.applyDefaults(binding.amountLayout)
        TextInputUtils.applyDefaults(binding.stateLayout)
        binding.cityInput.setOnClickListener(ClickDispatcher(this, 5))
    }

    fun showPinCodeDetails(detail: PinCodesResponse.PinCodes) {
        // setText also notifies the TextWatcher added to stateInput in onViewCreated.
        binding.stateInput.setText(detail.pinCode)
        districtName = detail.districtName
        stateName = detail.stateName

        val format = getString(R.string.s_s)
        // The helper text is R.string.s_s filled with district first and state second.
        val helperMessage = String.format(format, districtName, stateName)

        binding.stateLayout.isHelperTextEnabled = true
        binding.stateLayout.helperText = helperMessage
    }

    /**
     * Nothing changes if saveResult has no value, or if no occupation has this id. With duplicate
     * ids, the first match wins.
     */
    fun selectOccupation(id: Int) {
        val occupations =
            businessViewModel.saveResult.value?.occupations
        val selected =
            occupations?.firstOrNull { it.id == id }
        if (selected != null) {
            binding.cityInput.setText(selected.industryName)
            businessViewModel.selectedOccupation = selected

            // For example, an occupation with businessInfoRequired false hides emailLayout,
            // amountLayout and stateLayout. Choosing one with true shows them again.
            val required = selected.businessInfoRequired
            binding.emailLayout.visibility = if (required) View.VISIBLE else View.GONE
            binding.amountLayout.visibility = if (required) View.VISIBLE else View.GONE
            binding.stateLayout.visibility = if (required) View.VISIBLE else View.GONE
        }
    }

    override fun loadData() {
        // Does nothing when the host is not SelfEmployedBusinessActivity, or when its binding or
        // action button is null.
        activity?.getBinding()?.actionButton?.setOnClickListener(ViewClickDispatcher(this, 2))
    }

    companion object {
    }
}
