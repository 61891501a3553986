/*
 * Collects a salaried applicant's permanent and correspondence addresses, each made of an address
 * line and a six-character pincode whose city and state come from a lookup. Saved values from the
 * SALARIED argument fill the fields before the text watchers are attached. After that, typing a
 * six-character pincode queues a delayed lookup through PinCodeViewModel. The result fills the
 * suggestion adapter of the field that started the lookup, and picking a suggestion stores its
 * city and state. The host activity's Next button checks both pincodes, writes the fields back
 * into the SalariedData and submits it through SalariedBasicInfoViewModel, while a checkbox copies
 * the permanent address into the correspondence fields and locks them.
 */
package app.itemclick

import app.salaried.adapters.PinCodeAdapter
import app.analytics2.FirebaseEventLogger
import app.analytics2.endTimer
import app.analytics2.startTimer
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity
import com.nordavex.app.salaried.kyc.entities.SalariedData
import com.tordaza.TordaZa
import app.databinding.FormFieldsBinding2
import app.pan.KycHelper
import app.pincode.model.PinCodesResponse
import app.pincode2.PinCodeViewModel
import app.core.resource.ResultState
import session.SessionPrefs
import app.settings.TextInputUtils
import app.utils.LoadingDialog
import app.utils.showFragmentError
import app.salaried.viewmodel.SalariedBasicInfoViewModel

class AddressInfoFragment : Hilt_AddressInfoFragment() {
    /**
     * Set in onCreateView and always read through safe calls, so without a view each UI step does
     * nothing.
     */
    var binding: FormFieldsBinding2? = null
    lateinit var progressDialog: LoadingDialog
    private var salariedData: SalariedData? = null
    /**
     * Captured in onAttach. onResume casts it to SalariedBasicInfoActivity, so the fragment must
     * be hosted by that activity or the cast throws.
     */
    private var context: Context? = null
    private var addressViewModel: SalariedBasicInfoViewModel? = null
    private var pinCodeViewModel: PinCodeViewModel? = null
    var analyticsTracker: FirebaseEventLogger? = null
    /**
     * cityHandler delays lookups for the correspondence pincode (dropdownOne), and pinCodeHandler
     * does the same for the permanent pincode (dropdownTwo).
     */
    private var cityHandler: Handler? = null
    private var pinCodeHandler: Handler? = null
    var professionTypeId: String? = null
    /**
     * The city and state confirmed for each pincode. They come from saved data or a picked
     * suggestion, any edit of the pincode text sets them back to null, and the Next button reads
     * them.
     */
    var residenceCity: String? = null
    var residenceState: String? = null
    var permanentCity: String? = null
    var permanentState: String? = null
    var permanentPinAdapter: PinCodeAdapter? = null
    var correspondencePinAdapter: PinCodeAdapter? = null

    lateinit var kycHelper: KycHelper
    val onBoardingAnalyticsUseCase: KycHelper get() = kycHelper
    val mContext: Context? get() = context


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val inflated = FormFieldsBinding2.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = LoadingDialog(activity)
        professionTypeId = SessionPrefs.getInstance(context).loginData.fkProfessionTypeId
        analyticsTracker = context?.let { FirebaseEventLogger.getInstance(it) }
        // Null when the argument is absent. Then nothing is prefilled and the two endTimer calls
        // in the block below are skipped.
        salariedData = arguments?.getParcelable("SALARIED")

        addressViewModel = ViewModelProvider(this)[SalariedBasicInfoViewModel::class.java]
        pinCodeViewModel = ViewModelProvider(this)[PinCodeViewModel::class.java]


        startTimer("Salaried_Basic_Address_Info_Screen")

        salariedData?.let {
            residenceCity = it.residenceCity
            residenceState = it.residenceState
            permanentCity = it.permanentCity
            permanentState = it.permanentState

            // Permanent Address
            binding?.editTextTwo?.setText(it.permanentAddress)
            // This text is set before the watchers below are attached, so prefilling neither
            // clears the saved permanent city and state nor queues a lookup.
            binding?.dropdownTwo?.setText(it.permanentZipcode)

            // The helper line appears when either part is known. String.format fills the
            // address_format resource with the city first, then the state.
            if (permanentCity != null || permanentState != null) {
                val format = getString(R.string.address_format)
                val fullAddress = String.format(format, permanentCity, permanentState)
                binding?.inputLayoutFour?.helperText = fullAddress
                binding?.inputLayoutFour?.isHelperTextEnabled = true
            }

            // Residential Address
            binding?.editTextOne?.setText(it.residenceAddress)
            binding?.dropdownOne?.setText(it.residenceZipcode)

            if (residenceCity != null || residenceState != null) {
                val format = getString(R.string.address_format)
                val fullAddress = String.format(format, residenceCity, residenceState)
                binding?.inputLayoutTwo?.helperText = fullAddress
                binding?.inputLayoutTwo?.isHelperTextEnabled = true
            }

            // Status 0 unlocks the correspondence fields, and status 1 locks them with the
            // checkbox ticked. Any other value leaves the layout defaults. The checkbox listener
            // is not attached yet, so ticking the box here copies nothing.
            if (it.addressStatus == 0) {
                setAddressFieldsEnabled(true)
            } else if (it.addressStatus == 1) {
                setAddressFieldsEnabled(false)
            }

            endTimer("Salaried_Basic_Address_Info_Screen")
            endTimer("Salaried_Basic_Address_Info_Timer")
        }

        binding?.inputLayoutOne?.let { TextInputUtils.setup(it) }

        // Ticking the box locks the correspondence fields and copies the permanent ones into them.
        // Unticking it only unlocks them and leaves the copied text in place.
        binding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding?.inputLayoutOne?.isErrorEnabled = false
                setAddressFieldsEnabled(false)

                copyPermanentAddress()
            } else {
                setAddressFieldsEnabled(true)
            }
        }


        // Each field shows its error only while it does not have focus. The pairs are editTextTwo
        // with inputLayoutThree, dropdownTwo with inputLayoutFour, editTextOne with inputLayoutOne
        // and dropdownOne with inputLayoutTwo.
        binding?.editTextTwo?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding?.inputLayoutThree?.isErrorEnabled = true
            } else {
                binding?.inputLayoutThree?.isErrorEnabled = false
            }
        }
        binding?.dropdownTwo?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding?.inputLayoutFour?.isErrorEnabled = true
            } else {
                binding?.inputLayoutFour?.isErrorEnabled = false
            }
        }

        binding?.editTextOne?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding?.inputLayoutOne?.isErrorEnabled = true
            } else {
                binding?.inputLayoutOne?.isErrorEnabled = false
            }
        }
        binding?.dropdownOne?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding?.inputLayoutTwo?.isErrorEnabled = true
            } else {
                binding?.inputLayoutTwo?.isErrorEnabled = false
            }
        }

        // Permanent pincode suggestions
        permanentPinAdapter = context?.let { PinCodeAdapter(it) }
        // The flag is set before loadPinCodes runs, so the shared result observer fills
        // permanentPinAdapter.
        pinCodeHandler = Handler(Looper.getMainLooper()) { msg ->
            isCorrespondenceSearch = false
            loadPinCodes(msg.obj as String?)
            true
        }
        binding?.dropdownTwo?.setAdapter(permanentPinAdapter)

        binding?.editTextTwo?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Editing the permanent address line unticks the box. The checkbox listener then
                // unlocks the correspondence fields, so the copy no longer follows the permanent
                // address.
                binding?.checkBox?.isChecked = false
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding?.dropdownTwo?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any change forgets the city and state; clearing also cancels any queued lookup.
                // The Next check then fails until a suggestion is picked again.
                permanentCity = null
                permanentState = null
                if (s.isNullOrEmpty()) {
                    pinCodeHandler?.removeCallbacksAndMessages(null)

                    binding?.inputLayoutFour?.helperText = ""
                    binding?.inputLayoutFour?.isHelperTextEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val pinCode = s.toString().trim { it <= ' ' }
                // A lookup is queued only when the trimmed text is exactly six characters long:
                // "123456" queues one, while "12345" or a seventh character does not. Older queued
                // messages are dropped first, so only the latest code is sent once the 400 ms
                // delay passes.
                if (pinCode.length == 6) {
                    pinCodeHandler?.removeCallbacksAndMessages(null)
                    val message = Message.obtain()
                    message.obj = pinCode
                    pinCodeHandler?.sendMessageDelayed(message, 400)
                }
            }
        })

        // The position indexes the adapter's current items, which the most recent lookup result
        // replaced.
        binding?.dropdownTwo?.setOnItemClickListener { _, _, pos, _ ->
            val suggestion = this.permanentPinAdapter?.items?.get(pos)
            permanentCity = suggestion?.cityName
            permanentState = suggestion?.stateName

            binding?.inputLayoutFour?.isErrorEnabled = false
            binding?.inputLayoutFour?.isHelperTextEnabled = true
            binding?.inputLayoutFour?.helperText =
                "${suggestion?.cityName}, ${suggestion?.stateName}"
        }

        // Correspondence pincode suggestions
        correspondencePinAdapter = context?.let { PinCodeAdapter(it) }
        // The flag is set to true before loadPinCodes runs, so the result observer fills
        // correspondencePinAdapter.
        cityHandler = Handler(Looper.getMainLooper()) { msg ->
            isCorrespondenceSearch = true
            loadPinCodes(msg.obj as String?)
            true
        }
        binding?.dropdownOne?.setAdapter(correspondencePinAdapter)
        binding?.dropdownOne?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Unlike the permanent field, clearing this field does not cancel a queued lookup or
            // hide the helper text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                residenceCity = null
                residenceState = null
            }

            override fun afterTextChanged(editable: Editable?) {
                val s = editable.toString().trim { it <= ' ' }
                if (s.length == 6) {
                    cityHandler?.removeCallbacksAndMessages(null)
                    val message = Message.obtain()
                    message.obj = s
                    cityHandler?.sendMessageDelayed(message, 400)
                }
            }
        })

        binding?.dropdownOne?.setOnItemClickListener { _, _, position, _ ->
            val suggestion = this.correspondencePinAdapter?.items?.get(position) ?: return@setOnItemClickListener
            residenceCity = suggestion.cityName
            residenceState = suggestion.stateName

            binding?.inputLayoutTwo?.isErrorEnabled = false
            binding?.inputLayoutTwo?.isHelperTextEnabled = true
            binding?.inputLayoutTwo?.helperText =
                "${suggestion.cityName}, ${suggestion.stateName}"
        }
    }

    override fun onResume() {
        super.onResume()
        TordaZa.startScreen("Salaried_Basic_Address_Info_Screen")

        (context as SalariedBasicInfoActivity).btnNext?.setOnClickListener {
            val pinCode = binding?.dropdownTwo?.text?.toString().orEmpty().trim()
            // The check fails when the pincode is shorter than six characters or no city is known,
            // for example when a code was typed but no suggestion was picked.
            if (pinCode.length < 6 || permanentCity.isNullOrEmpty()) {
                binding?.inputLayoutFour?.error = "Please enter valid pincode."
                return@setOnClickListener
            }

            val correspondencePinCode = binding?.dropdownOne?.text?.toString().orEmpty().trim()
            // The correspondence pincode is checked only when the box is unticked. A ticked box
            // reuses the permanent values below.
            if (binding?.checkBox?.isChecked == false &&
                (correspondencePinCode.length < 6 || residenceCity.isNullOrEmpty())
            ) {
                binding?.inputLayoutTwo?.error = "Please enter valid pincode."
                return@setOnClickListener
            }

            // When no SalariedData was passed in, nothing is written or submitted.
            salariedData?.apply {
                permanentAddress = binding?.editTextTwo?.text?.toString().orEmpty().trim()
                permanentState = this@AddressInfoFragment.permanentState
                permanentCity = this@AddressInfoFragment.permanentCity
                permanentZipcode = pinCode

                if (binding?.checkBox?.isChecked == true) {
                    residenceAddress = binding?.editTextTwo?.text?.toString().orEmpty().trim()
                    residenceState = this@AddressInfoFragment.permanentState
                    residenceCity = this@AddressInfoFragment.permanentCity
                    residenceZipcode = pinCode
                } else {
                    residenceAddress = binding?.editTextOne?.text?.toString().orEmpty().trim()
                    residenceState = this@AddressInfoFragment.residenceState
                    residenceCity = this@AddressInfoFragment.residenceCity
                    residenceZipcode = correspondencePinCode
                }
            }
            // The addresses are saved; ResponseStateHandler moves the form on to step three.
            salariedData?.let { addressViewModel?.submitBasicInfo(it) }
            // Removing the observer before adding it keeps a single observer, however many times
            // Next is tapped.
            addressViewModel?.submitResult?.removeObservers(viewLifecycleOwner)
            addressViewModel?.submitResult?.observe(viewLifecycleOwner) { ResponseStateHandler(this).invoke(it) }
        }

        (context as SalariedBasicInfoActivity).btnEdit?.setOnClickListener {
            binding?.inputLayoutFour?.isErrorEnabled = false
            binding?.inputLayoutThree?.isErrorEnabled = false

            binding?.inputLayoutTwo?.isErrorEnabled = false
            binding?.inputLayoutOne?.isErrorEnabled = false

            setAddressFieldsEnabled(true)
        }


    }

    /**
     * Runs when the checkbox is ticked. It copies the address text, pincode, city, state and
     * helper text from the permanent fields to the correspondence fields.
     */
    fun copyPermanentAddress() {
        binding?.editTextOne?.setText(binding?.editTextTwo?.text)
        binding?.dropdownOne?.setText(binding?.dropdownTwo?.text)
        // Setting dropdownOne's text fires its watcher, which nulls residenceCity and
        // residenceState and may queue a lookup. The copy therefore has to come after setText.
        residenceCity = permanentCity
        residenceState = permanentState
        binding?.inputLayoutOne?.isErrorEnabled = false

        binding?.inputLayoutTwo?.isHelperTextEnabled = true
        // The helper text is copied as shown: the permanent city and state.
        binding?.inputLayoutTwo?.helperText = binding?.inputLayoutFour?.helperText
    }

    /**
     * Looks up the pincode details and loads a successful result into one of the two adapters.
     * isCorrespondenceSearch is read when the result arrives, so the lookup that started most
     * recently decides which adapter is filled.
     */
    fun loadPinCodes(pinCode: String?) {
        pinCodeViewModel?.submitPinCode(pinCode.orEmpty())
        // The observer is replaced on every call, so each result is handled by only one observer.
        pinCodeViewModel?.pinCodeResult?.removeObservers(viewLifecycleOwner)
        pinCodeViewModel?.pinCodeResult?.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    it.data?.let { response ->
                        val data = response.raw?.dataSet?.details
                        if (isCorrespondenceSearch) {
                            correspondencePinAdapter?.apply {
                                // clear and update the items in adapter
                                items.clear()
                                data?.let { list -> items.addAll(list as ArrayList<PinCodesResponse.PinCodes>) }
                                notifyDataSetChanged()
                            }
                            correspondencePinAdapter?.notifyDataSetChanged()

                        } else {
                            permanentPinAdapter?.apply {
                                // clear and update the items in adapter
                                items.clear()
                                data?.let { list -> items.addAll(list as ArrayList<PinCodesResponse.PinCodes>) }
                                notifyDataSetChanged()
                            }
                            permanentPinAdapter?.notifyDataSetChanged()
                        }
                    }

                }
                ResultState.ERROR -> {
                    // When both error_message and message are present, both are shown.
                    it.data?.error_message?.let { message ->
                        showFragmentError(this@AddressInfoFragment, it.errorCode, message)
                    }

                    it.data?.message?.let { message ->
                        showFragmentError(this@AddressInfoFragment, it.errorCode, message)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Written by both handlers just before they call loadPinCodes, and read by that method's
     * observer.
     */
    var isCorrespondenceSearch = false

    /**
     * Passing false ticks the checkbox and true unticks it. A change in state fires the checkbox
     * listener, which calls back here, while setting the same state again fires nothing, so the
     * calls between the two stop.
     */
    private fun setAddressFieldsEnabled(isEnabled: Boolean) {
        binding?.checkBox?.isChecked = !isEnabled
        binding?.editTextOne?.isEnabled = isEnabled
        binding?.dropdownOne?.isEnabled = isEnabled
    }

    override fun onDestroyView() {
        // Dropping queued messages stops a delayed lookup from calling loadPinCodes after the view
        // is destroyed, when reading viewLifecycleOwner would throw.
        pinCodeHandler?.removeCallbacksAndMessages(null)
        cityHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object
}
