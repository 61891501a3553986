/*
 * Collects an applicant's staying option, tuition fee, yearly expense and two receipt lists, then
 * posts them. Setup enqueues the expense-config request. When documentUploadAliasResult succeeds
 * with an allowed list, the fragment builds a popup of option values and only then requests saved
 * expense details, whose addressResult success pre-fills the fields and adapters. Text watchers
 * copy parsed numbers into the view model's duration and cost, and applyAllowedOption records
 * selectedKey and shows or hides the receipt section. The pager's Next control, wired in onResume,
 * calls onSubtitleClicked, which refuses to post until selectedKey is set.
 */
package app.scholarship.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.DocumentAdapter
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.ScrollFormBinding2
import app.expense.AllowedData
import app.expense.ExpenseDetailModel
import app.expense.ExpenseRequestModel
import app.expense.StayingAtConfigModel
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.scholarship.ScholarshipBaseFragment
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity

class ExpenseDetailsFragment : ScholarshipBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing while no view exists.
     */
    @JvmField var binding : ScrollFormBinding2? = null
    /**
     * Assigned in onAttach; it gives access to the host's pagerBinding controls.
     */
    private var activity: ScholarshipApplicationActivity? = null
    /**
     * Stays null until a non-empty allowed list arrives, so tapping nameField earlier shows
     * nothing.
     */
    var popupMenu: PopupMenu? = null
    /**
     * Each adapter passes its own tag to pickDocument; its dataList supplies the receipt paths
     * sent on submit.
     */
    val tuitionAdapter = DocumentAdapter { pickDocument("tuition") }
    val yearlyExpenseAdapter = DocumentAdapter { pickDocument("expense") }

    /**
     * Null until an option is applied; onSubtitleClicked blocks submission while it is null.
     */
    var selectedKey: String? = null
    /**
     * Kept so the saved stayingAt key can be mapped back to its option when details arrive.
     */
    var allowedOptions: List<AllowedData> = emptyList()

    companion object {
        // Sent as the yearly expense when the view model's cost is null.
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment has no view here, no observers, listeners or requests are set up.
        if (view != null) {
            binding?.banksList?.itemAnimator = DefaultItemAnimator()
            binding?.docsList?.itemAnimator = DefaultItemAnimator()
            binding?.banksList?.adapter = tuitionAdapter
            binding?.docsList?.adapter = yearlyExpenseAdapter

            viewModel?.documentUploadAliasResult?.observe(viewLifecycleOwner, Observer { resource ->
                if (resource == null) return@Observer
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        hideLoading()

                        // A null allowed list skips both the menu and the details request, while
                        // an empty list skips only the menu.
                        resource.data?.data?.allowed?.let { options ->
                            allowedOptions = options

                            if (options.isNotEmpty()) {
                                popupMenu = PopupMenu(context, binding?.nameField)
                                options.forEach { option ->
                                    popupMenu?.menu?.add(option.value)
                                }


                                popupMenu?.setOnMenuItemClickListener { item ->
                                    val selectedOption = options.find { it.value == item.title }
                                    selectedOption?.let {
                                        binding?.nameField?.setText(it.value)
                                        applyAllowedOption(it)
                                    }
                                    true
                                }
                            }

                            // The saved details are requested only after allowedOptions is
                            // assigned, so the key lookup in the addressResult observer has a list
                            // to search.
                            viewModel?.let {
                                it.addressResult.value = Resource(ResultState.LOADING, null, null)
                                val callback = it.scholarshipRepository.callback as ResponseCallback.ResponseListener<ExpenseDetailModel>
                                val nwCall = StgApiHolder.getStgApi().getExpenseDetails()
                                nwCall.enqueue(ResponseCallback(22, callback))
                            }
                        }
                    }
                    ResultState.ERROR -> {
                        hideLoading()

                        showFragmentError(
                            resource.errorCode,
                            resource.data?.error_message)

                    }
                    ResultState.LOADING -> {
                        showLoading()
                    }

                    else -> {

                    }
                }

            })

            viewModel?.addressResult?.observe(viewLifecycleOwner, Observer { resource ->
                if (resource == null) return@Observer
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        hideLoading()
                        resource.data?.data?.let { params ->
                            binding?.dateField?.setText(params.tuitionFee.toString())

                            // An unknown or null stayingAt leaves the name field, selection and
                            // amount untouched.
                            val foundOption = allowedOptions.firstOrNull { it.key == params.stayingAt }

                            foundOption?.let { option ->
                                if (option.requiredReceipt == 1) {
                                    binding?.amountField?.setText(params.yearlyExpense.toString())
                                }
                                binding?.nameField?.setText(option.value)
                                applyAllowedOption(option)
                            }

                            params.tuitionFeeReceipts?.let { tuitionAdapter.setDataList(it) }
                            params.yearlyExpenseReceipts?.let { yearlyExpenseAdapter.setDataList(it) }
                        }
                    }

                    ResultState.ERROR -> {
                        hideLoading()
                        showFragmentError(
                            resource.errorCode,
                            resource.data?.error_message
                        )
                    }

                    ResultState.LOADING -> {
                        showLoading()
                    }

                    else -> {

                    }
                }
            })

            viewModel?.scholarshipResult?.observe(viewLifecycleOwner, Observer {
                // A new observer object is created for each emission and handed the value.
                MediaUploadObserver(this@ExpenseDetailsFragment).invoke(it)
            })
            viewModel?.addressVerificationResult?.observe(viewLifecycleOwner, Observer {
                SubmitStateObserver(this@ExpenseDetailsFragment).invoke(it)
            })

            binding?.nameField?.setOnClickListener {
                popupMenu?.show() // Show the dropdown
            }

            binding?.amountField?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Text that does not parse, such as "" or "12a", leaves the previous cost in
                    // place rather than clearing it. For example, "1500.5" sets cost to 1500.5.
                    s.toString().trim().toDoubleOrNull()?.let {
                        viewModel?.cost = it
                    }

                    val reqId = R.string.request
                    binding?.amountField?.error = null
                    binding?.amountField?.let { amountField ->
                        when {
                            // Only a truly empty string is flagged; "  " shows no error but still
                            // leaves cost unchanged.
                            s.toString().isEmpty() -> {
                                amountField.error = getString(reqId)
                            }
                            else -> amountField.error = null
                        }
                    }
                }

            })

            binding?.dateField?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // This field's number is stored as duration, which onSubtitleClicked truncates
                    // and sends as the first request value.
                    s.toString().trim().toDoubleOrNull()?.let {
                        viewModel?.duration = it
                    }

                }

            })

            // Setup ends by marking documentUploadResult as loading and enqueuing the config
            // request with code 21 on the repository's shared callback.
            viewModel?.let {
                it.documentUploadResult.value = Resource(ResultState.LOADING, null, null)
                val callback = it.scholarshipRepository.callback as ResponseCallback.ResponseListener<StayingAtConfigModel>
                val nwCall = StgApiHolder.getStgApi().getExpenseConfig()
                nwCall.enqueue(ResponseCallback(21, callback))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is any other activity, so this fragment must live inside
        // ScholarshipApplicationActivity.
        this.activity = context as ScholarshipApplicationActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_expense_details, container, false)
        binding = ScrollFormBinding2.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view before the superclass finishes the teardown.
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rewired on every resume so that the host's back label and Next subtitle act for this
        // page.
        activity?.pagerBinding?.label?.setOnClickListener {
            listener?.goToPreviousPage()
        }

        activity?.pagerBinding?.subtitle?.text = getString(R.string.next)
        activity?.pagerBinding?.subtitle?.setOnClickListener {
            onSubtitleClicked()
        }
    }

    /**
     * Next: sends the staying option, tuition fee and yearly expense with their receipts. The
     * answer is handled by SubmitStateObserver, which moves on to the next step on success.
     */
    fun onSubtitleClicked() {
        // Without a view model nothing happens, and no error is shown.
        val model = viewModel ?: return
        if (selectedKey == null) {
            binding?.nameField?.error = getString(R.string.request)
            return
        }
        // Marks the submit result as loading before the request goes out, which
        // SubmitStateObserver sees first.
        model.addressVerificationResult.value = Resource(ResultState.LOADING, null, null)
        // Numbers are truncated toward zero: a cost of 1234.9 is sent as 1234, and a null cost
        // becomes DEFAULT_VALUE. A null duration is passed as null. Receipts without an actualPath
        // are dropped from both lists.
        val request = ExpenseRequestModel(
            model.duration?.toInt(),
            tuitionAdapter.dataList.mapNotNull { it.actualPath }.toMutableList(),
            selectedKey,
            yearlyExpenseAdapter.dataList.mapNotNull { it.actualPath }.toMutableList(),
            model.cost?.toInt() ?: DEFAULT_VALUE
        )
        StgApiHolder.getStgApi().postExpenseDetails(request).enqueue(
            ResponseCallback(23, model.scholarshipRepository.callback as ResponseCallback.ResponseListener<ExpenseDetailModel>)
        )
    }

    /**
     * Called both when the user picks from the popup and when saved details are restored.
     */
    fun applyAllowedOption(option: AllowedData) {
        selectedKey = option.key

        // Only requiredReceipt equal to 1 shows the receipt section with the option's texts; any
        // other value, including 0, hides it.
        if (option.requiredReceipt == 1) {
            binding?.rootView?.visibility = View.VISIBLE
            binding?.titleText?.text = option.amountText
            binding?.errorText?.text = option.docUploadText
        } else {
            binding?.rootView?.visibility = View.GONE
        }
    }
}
