/*
 * Runs the student residence step of a credit check flow. The layout binds to an activity-scoped
 * progress view model, and saved hostel or rent answers from that model are filled back into the
 * matching input group. The monthly cash sheet's action builds a ResidenceRequest on the
 * fragment-scoped response view model and passes it to that model's repository. The response
 * observer then toggles the progress indicator, updates module progress and moves on to either the
 * thank-you screen or the laptop step. If the first module is not marked completed, the sheet is
 * skipped and the user goes to the pocket money screen instead.
 */
package com.nordavex.app.creditlimitincrease.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.tracking3.CreditCheckAnalyticsUseCase
import analytics.model.ProfessionType
import `in`.SectionVisit
import app.bottomsheet.MonthlyCashBottomSheet
import app.bottomsheet.RadioCheckedListener
import app.callback.SheetCallback
import app.clicks.ClickDispatcher
import app.core.resource.Resource
import app.core.resource.ResultState
import app.creditlimit.contact.ProgressViewModel
import app.creditlimit.contact.ResponseViewModel
import app.databinding.RadioGroupBinding
import app.ui.listeners2.FragmentRadioListener
import app.ui.listeners2.HiltResidenceFragment
import app.ui.listeners2.SelectionRadioListener
import app.utils.showFragmentError
import aadhar.dialog.ClickDispatcher2
import com.nordavex.app.R
import app.model.CreditCheckDashboardData
import app.model.ResidenceRequest
import com.nordavex.app.network.apicall.Constant
import javax.inject.Inject

class ResidenceFragment : HiltResidenceFragment() {

    /**
     * Registered in onCreate with this fragment as lifecycle owner, so it only fires while the
     * fragment is started and is dropped when it is destroyed.
     */
    lateinit var callback: OnBackPressedCallback

    /**
     * Set in onCreateView; the back callback can rely on it because the callback is only active
     * once the fragment is started, after the view exists.
     */
    lateinit var binding: RadioGroupBinding
    /**
     * Activity-scoped, so module progress and earlier answers are shared with the other steps of
     * the flow and survive leaving this screen.
     */
    val viewModel: ProgressViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the request and its response state are discarded when this
     * fragment is destroyed.
     */
    private val sharedViewModel: ResponseViewModel by viewModels()

    @Inject
    lateinit var creditCheckAnalyticsUseCase: CreditCheckAnalyticsUseCase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    Navigation.findNavController(binding.root).navigate(R.id.action_residenceFragment_to_studentClDashboardFragment, null)
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RadioGroupBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
            lifecycleOwner = this@ResidenceFragment
            viewModel = this@ResidenceFragment.viewModel
        }
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        creditCheckAnalyticsUseCase.trackSectionOnce(SectionVisit.RESIDENCE, ProfessionType.STUDENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.referenceResultLive.observe(viewLifecycleOwner) { budget ->
            budget?.let {
                // The case-insensitive match accepts "Hostel" or "HOSTEL", and a null stayType
                // matches neither branch. Other stay types such as parents prefill nothing.
                if ((it.stayType).equals("hostel", true)) {
                    it.spend?.let {
                            // Converted to Int so the edit field shows a whole number rather than
                            // a decimal form.
                            budget ->
                        binding.firstInput.inputEdit.setText(budget.toInt().toString())
                    }
                    // A null pocketMoney leaves both radio buttons unchecked, so the user still
                    // has to choose.
                    if (it.pocketMoney == true){
                        binding.firstInput.radioGroup.check(R.id.rb_spend_yes)
                    }else if (it.pocketMoney == false){
                        binding.firstInput.radioGroup.check(R.id.rb_spend_no)
                    }
                }
                else if ((it.stayType).equals("rent", true)) {
                    it.spend?.let {
                            budget ->
                        binding.secondInput.inputEdit.setText(budget.toInt().toString())
                    }
                    if (it.pocketMoney == true){
                        binding.secondInput.radioGroup.check(R.id.rb_spend_yes)
                    }else if (it.pocketMoney == false){
                        binding.secondInput.radioGroup.check(R.id.rb_spend_no)
                    }
                }
                // Hidden for every non-null result, whatever the stay type.
                binding.secondInput.messageText.visibility = View.GONE
            }
        }


        sharedViewModel.response.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    showProgress(false)
                    // Reads the response model's result at the moment SUCCESS arrives, before the
                    // analytics call and navigation.
                    viewModel.updateProgress(sharedViewModel.result.value)
                    sharedViewModel.trackResidenceDetailsAnalytics()
                    // Whether every module is now complete decides the destination: the thank-you
                    // screen ends the flow, otherwise the laptop step follows.
                    if (viewModel.isModulesCompleted()) binding.apply {
                        Navigation.findNavController(root).navigate(R.id.action_residenceFragment_to_creditCheckThankYou, null)
                    }
                    else binding.apply {
                        Navigation.findNavController(root).navigate(R.id.action_residenceFragment_to_laptopFragment, null)
                    }
                }
                ResultState.LOADING -> showProgress(true)
                ResultState.ERROR -> {
                    showProgress(false)
                    // Each safe call falls back to null, so a response missing any level still
                    // shows an error keyed by the error code.
                    showFragmentError(this, it.errorCode, it.data?.raws?.status?.errorMessage)
                }
                else -> {}
            }
        }
    }

    override fun loadContent() {
        binding.run {
            radioGroup.setOnCheckedChangeListener(SelectionRadioListener(this@ResidenceFragment, 1))
            firstInput.radioGroup.setOnCheckedChangeListener(FragmentRadioListener(this@ResidenceFragment, 0))
            secondInput.radioGroup.setOnCheckedChangeListener(
                RadioCheckedListener(this@ResidenceFragment,
                    1)
            )
            // Next (tv_next) checks the stay (ClickDispatcher2 15); Prev (tv_prev) goes back (RESIDENCE_FRAGMENT_BACK).
            titleText.setOnClickListener(ClickDispatcher2(this@ResidenceFragment, 15))
            subtitleText.setOnClickListener(ClickDispatcher(this@ResidenceFragment, 19))
        }
    }

    fun showCashSheet(accType: String?, isRent: Boolean, arg: Boolean) {
        val accArg: String? = accType
        // A null modules list or a null status makes this comparison false, which sends the user
        // to the pocket money screen instead of opening the sheet.
        if (viewModel.moduleProgressResult.value?.modules?.get(0)?.status.equals("completed",true)){
            // These three values come from the same dashboard data. A missing part-time status is
            // passed as false and a missing income as an empty string.
            val pocketMoney: String? = (viewModel.moduleProgressLive.value as CreditCheckDashboardData?)?.moduleProgress?.cF?.pocketMoney
            val pMArg: Boolean? = (viewModel.moduleProgressLive.value as CreditCheckDashboardData?)?.moduleProgress?.cF?.partTime?.status
            val salaryAmt: String = (viewModel.moduleProgressLive.value as CreditCheckDashboardData?)?.moduleProgress?.cF?.partTime?.income ?: ""
            val monthlyCashBottomSheet = MonthlyCashBottomSheet()
            monthlyCashBottomSheet.apply{
                // isRent is stored under arg_parents and arg under arg_is_parents, so the sheet
                // reads them by these exact keys.
                arguments = Bundle().apply {
                    putBoolean("arg_cancel", true)
                    putString("arg_acc", accArg)
                    putBoolean("arg_parents", isRent)
                    putString("arg_money", pocketMoney)
                    putBoolean("arg_part_time", pMArg ?: false )
                    putBoolean("arg_is_parents", arg)
                    putString("arg_amt", salaryAmt)
                }
                this.callback = object : SheetCallback {

                    override fun onAction() {
                        sharedViewModel.apply {
                            // Read from spendResult, not from the reference result used for
                            // prefilling, so the request reflects the current answers.
                            val stayType = viewModel.spendResult.value?.stayType
                            // Stay type code sent with the spending check request
                            val ast = when (stayType) {
                                "hostel" -> "H"
                                "parents" -> "P"
                                "relatives" -> "R"
                                "rent" -> "OR"
                                else -> ""
                            }
                            // pbu is only sent for hostel and rent. For example, rent with
                            // pocketMoney null gives ast "OR" and pbu "N", parents gives ast "P"
                            // and pbu null, and an unknown stay type gives an empty ast and a null
                            // pbu.
                            val pbu = if (ast == "H" || ast == "OR") {
                                if (viewModel.spendResult.value?.pocketMoney == true) "Y" else "N"
                            } else null
                            // The request is stored on the view model before the call, so the same
                            // value is both kept and sent.
                            resultData.value =
                                ResidenceRequest(
                                    accSpend = viewModel.spendResult.value?.spend,
                                    ast = ast,
                                    passKey = preferences.loginData.passkey,
                                    pbu = pbu,
                                    userId = preferences.loginData.userId,
                                    versionName = Constant.appVersionName,
                                )
                            // LOADING is posted before the request starts so the observer shows
                            // progress at once, before any result can arrive.
                            responseData.value = Resource(ResultState.LOADING, null, null)
                            repository.spendingCheck(resultData.value)
                        }
                    }
                }
            }.show(
                childFragmentManager,
                "Cash Sheet"
            )
        }else
            Navigation.findNavController(binding.root).navigate(R.id.action_residenceFragment_to_pocketMoneyFragment, null)
    }
}
