/*
 * Backs an instalment details screen: it reads the loan's identifiers and its URL-encoded JSON
 * loan data from the saved navigation state, starts the instalment, breakout and loan detail
 * fetches whenever the state flow gains subscribers, and keeps the instalment selection and its
 * matching payment breakup in one mutable state. Selection changes go through
 * updateInstalmentSelection, which looks up the breakup for the selected range. Pay Now either
 * opens a quick-pay confirmation sheet or logs analytics and sends a navigation event to the
 * payment route, carrying a bundle built from that state.
 */
package com.nordavex.app.repayments.presentation.screens.installmentdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordavex.app.analytics.repayments.CtaAction
import com.nordavex.app.analytics.repayments.CtaLocation
import com.nordavex.app.analytics.repayments.CustomerSegment
import com.nordavex.app.analytics.repayments.ScreenName
import com.nordavex.app.repayments.domain.usecase.RepaymentUseCase
import app.repayment.model.RepaymentCategory as RepaymentStatus
import com.nordavex.app.repayments.presentation.bottomsheet.BottomSheetController
import com.nordavex.app.repayments.presentation.bottomsheet.BottomSheetEvent
import com.nordavex.app.repayments.presentation.helper.InstalmentStatus
import com.nordavex.app.repayments.presentation.navigation.RepaymentNavigation
import com.nordavex.core.network.dto.repayment.Breakouts
import com.nordavex.core.network.dto.repayment.RepaymentLoanDataV3
import com.nordavex.core.ui.base.UiEvent
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InstalmentViewModel (
    private val sheetController: BottomSheetController,
    savedStateHandle: SavedStateHandle,
    private val useCase: RepaymentUseCase
): ViewModel() {

    /**
     * Navigation arguments read once at construction; a missing key leaves the field null, except
     * amount, which falls back to an empty string.
     */
    private val loanId: String? = savedStateHandle["loan_id"]
    private val loanType: String? = savedStateHandle["loan_type"]
    private val activeLoansCount: String? = savedStateHandle["no_active_loans"]
    private val amount: String = savedStateHandle["amount"]?:""
    /**
     * Payment breakups keyed by range labels in the form produced by selectedRangeLabel; while it
     * is null, no selection can find a breakup.
     */
    private var breakoutsByKey: Map<String, Breakouts?>? = null

    /**
     * Any failure while decoding or parsing the loan data is caught and leaves this null, so every
     * use below goes through safe calls with defaults.
     */
    private val loanData:RepaymentLoanDataV3? = try {
        val encodedJson = savedStateHandle.get<String>("loan_data")
        val decodedJson = URLDecoder.decode(encodedJson, StandardCharsets.UTF_8.toString())
        val type = object : TypeToken<RepaymentLoanDataV3>() {}.type
        Gson().fromJson(decodedJson, type)
    }catch (e:Exception){
        e.printStackTrace()
        null
    }
    init {
        // Runs once per ViewModel with the parsed loan data, independently of the
        // subscriber-driven fetches in onStart.
        viewModelScope.launch { loadInstalmentDetails(loanData) }
    }

    private val _uiState = MutableStateFlow(InstalmentDetailsUIState())
    val uiState: StateFlow<InstalmentDetailsUIState> = _uiState
        .onStart {
            // With WhileSubscribed(5000), this block runs each time the upstream restarts, so the
            // three fetches repeat after all collectors have been gone for more than five seconds;
            // with no loan id, nothing is fetched.
            loanId?.let { id ->
                viewModelScope.launch(Dispatchers.IO) { fetchInstalments(id) }
                viewModelScope.launch(Dispatchers.IO) { fetchBreakouts(id) }
                viewModelScope.launch(Dispatchers.IO) { fetchLoanDetails(id) }
            }

        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = InstalmentDetailsUIState()
        )

    /**
     * A default Channel has no buffer, so send suspends until the screen collects, and each event
     * reaches only one collector.
     */
    private val navigationEvents = Channel<UiEvent>()
    val navigationEventFlow = navigationEvents.receiveAsFlow()


    /**
     * The discount text is written first because the check below reads it back from the state,
     * taken from the loan data passed in rather than from the saved-state copy.
     */
    suspend fun onPayNowClicked(loanData: RepaymentLoanDataV3) {
        _uiState.update { current ->
            current.copy(discountText = loanData.loanCardDetails?.primaryActionDetails?.amountDetails?.discountedValue)
        }

        // A foreclosure with a discount opens the quick-pay confirmation sheet instead of the payment screen
        if (!_uiState.value.instalments.all { it.isSelected || it.status == RepaymentStatus.PAID.value } &&
            _uiState.value.foreClosure == true &&
            !_uiState.value.discountText.isNullOrEmpty()
        ) {
            // In this call, this.loanData is the saved-state copy, not the parameter; amounts like
            // "₹1500" become 1500.0, while text that still fails to parse after the symbol is
            // removed, such as "₹1,500", gives 0.0.
            useCase.analytics.trackQuickPayConfirmSheetOpened(
                professionType = useCase.userProfile.professionType,
                activeLoans = activeLoansCount?.toIntOrNull() ?: 0,
                riskSegment = "",
                loanAmount = this.loanData?.loanCardDetails?.loanOverView?.details
                    ?.firstOrNull { it.label == "Loan Amount" }
                    ?.value
                    ?.replace("₹", "")
                    ?.toDoubleOrNull() ?: 0.0,
                outstandingAmount = this.loanData?.loanCardDetails?.primaryActionDetails?.amountDetails?.value?.replace(
                    "₹", "")?.toDoubleOrNull() ?: 0.0,
                label = this.loanData?.loanCardDetails?.primaryActionDetails?.amountDetails?.label ?: "",
                daysOverdue = this.loanData?.loanCardDetails?.loanStatusBanner?.daysPastDue ?: 0,
                selectedInstalmentsCount = _uiState.value.instalments.count { it.isSelected },
                overdueInstalmentsCount = _uiState.value.instalments.count { it.status == InstalmentStatus.OVERDUE.value },
                paidInstalmentsCount = _uiState.value.instalments.count { it.status == InstalmentStatus.PAID.value },
                repaymentAmount = _uiState.value.breakupDetails?.totalPayableAmount ?: 0.0,
                loanStatus = this.loanData?.loanCardDetails?.loanStatusBanner?.status ?: "",
                source = amount
            )
            // The non-null assertion holds because the condition above just checked that the
            // discount text is not null or empty.
            sheetController.showBottomSheet(
                BottomSheetEvent.QuickPayConfirm(loanData, _uiState.value.discountText!!)
            )
            return
        }

        // Reached when every instalment is selected or paid, when it is not a foreclosure, or when
        // there is no discount.
        trackAndNavigateToPayment(loanData, CtaLocation.BOTTOM_CTA.value, CtaAction.PAY_NOW.value)
    }

    /**
     * Logs the CTA event and then sends the payment navigation event; the event is sent after the
     * logging call returns.
     */
    private suspend fun trackAndNavigateToPayment(loanData:RepaymentLoanDataV3?,ctaLocation: String,ctaAction:String){
        useCase.analytics.trackInstalmentDetails(
            userType = useCase.userProfile.professionType,
            activeLoansCount = activeLoansCount?.toIntOrNull() ?: 0,
            customerSegment = CustomerSegment.VIP.value,
            loanAmount = this.loanData?.loanCardDetails?.loanOverView?.details
                ?.firstOrNull { it.label == "Loan Amount" }
                ?.value
                ?.replace("₹", "")
                ?.toDoubleOrNull() ?: 0.0 ,
            outstandingBalance = this.loanData?.loanCardDetails?.primaryActionDetails?.amountDetails?.value?.replace(
                "₹", "")?.toDoubleOrNull() ?: 0.0,
            ctaAction = ctaAction,
            ctaLabel = this.loanData?.loanCardDetails?.primaryActionDetails?.amountDetails?.label ?: "",
            screenName = ScreenName.INSTALMENT_DETAILS.value,
            ctaLocation = ctaLocation,
            loanProvider = "",
            dpd = this.loanData?.loanCardDetails?.loanStatusBanner?.daysPastDue?:0,
            selectedInstalmentsCount = _uiState.value.instalments.count { it.isChecked },
            overdueInstalmentsCount = _uiState.value.instalments.count { it.status == InstalmentStatus.OVERDUE.value },
            paidInstalmentsCount = _uiState.value.instalments.count { it.status == InstalmentStatus.PAID.value },
            isRepaymentRangeAutoSelected = _uiState.value.instalments.all { it.isSelected || it.status == RepaymentStatus.PAID.value },
            repaymentAmount = _uiState.value.breakupDetails?.totalPayableAmount ?:0.0 ,
            loanStatus = this.loanData?.loanCardDetails?.loanStatusBanner?.status ?: "",
            source = amount,
            negative = false
        )

        val bundle = Bundle().apply {
            putString("loan_id", loanId)
            putString("loan_type", loanType)
            // Instalment ids are only attached for a partial selection; when every instalment is
            // selected or already paid, the key is left out of the bundle.
            if (!_uiState.value.instalments.all { it.isSelected || it.status == RepaymentStatus.PAID.value }) {
                val selectedInstalmentIds = _uiState.value.instalments
                    .filter { it.isSelected }
                    .map { it.id } as ArrayList<String?>
                // An empty selection is stored as null rather than as an empty list.
                putStringArrayList(
                    "emi_instalment_ids",
                    if (selectedInstalmentIds.isNotEmpty()) selectedInstalmentIds else null
                )
            }
            putParcelable("loan_data", loanData)
            // This reads the public stateIn flow; if it has no breakup, the total is null and is
            // stored as the text "null".
            putString("amount",uiState.value.breakupDetails?.totalPayableAmount.toString())
        }

        navigationEvents.send(
            UiEvent.NavigateUiEvent(
                RepaymentNavigation.Payment.ROUTE,
                bundle
            )
        )
    }

    /**
     * The caller's predicate decides each row's isSelected from the instalment and its index; all
     * rows are rebuilt and the breakup is replaced in the same update, so the two stay consistent.
     */
    fun updateInstalmentSelection(calc: (InstalmentDetailsUIState.Instalment, Int) -> Boolean) {
        val updatedList = _uiState.value.instalments.mapIndexed { index, instalment ->
            instalment.copy(isSelected = calc(instalment, index))
        }

        _uiState.update { current ->
            val key = selectedRangeLabel(updatedList)
            // A null label, meaning nothing is selected, clears the breakup; any other label that
            // is not in the map also yields null.
            val selectedBreakup = key?.let { breakoutsByKey?.get(it) }

            current.copy(
                instalments = updatedList,
                breakupDetails = selectedBreakup
            )
        }
    }

    /**
     * Builds the label from the first and last selected rows only, so rows in between are not
     * checked: with ids E1, E2, E3 and indices 0 and 2 selected, the label is "E1 - E3".
     */
    private fun selectedRangeLabel(instalments: List<InstalmentDetailsUIState.Instalment>): String? {
        val indices = instalments.indices.filter { instalments[it].isSelected }
        if (indices.isEmpty()) return null

        val firstIndex = indices.first()
        val lastIndex = indices.last()
        val startRange = instalments[firstIndex].id ?: ""
        val endRange = instalments[lastIndex].id?: ""

        // If either end has a null or empty id, the result is an empty string rather than null, so
        // a lookup is still made with that key.
        return if (startRange.isNotEmpty() && endRange.isNotEmpty()) "$startRange - $endRange" else ""
    }

}
