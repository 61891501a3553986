/*
 * Turns pincode validation results into state on whichever of two work details view models it was
 * built for. Each public constructor sets exactly one of the two references, and emit takes the
 * SIB path whenever that reference is present, otherwise the SIC path. On both paths errors and
 * loading flags are written on the collecting dispatcher, while success is handled on
 * Dispatchers.Main.immediate.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import ax.ValidatePincodeResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.Objects

/**
 * Validate Pincode Collector implementation for handling validate pincode data
 * flow, for either the SIC or the SIB work details view model.
 */
class ValidatePincodeCollector private constructor(
    private val viewModel: SICWorkDetailsViewModel?,
    private val vm: SIBWorkDetailsViewModel?
) : FlowCollector<ApiResult<*>> {

    constructor(viewModel: SICWorkDetailsViewModel) : this(viewModel, null)

    constructor(vm: SIBWorkDetailsViewModel) : this(null, vm)
    
    override suspend fun emit(result: ApiResult<*>) {
        // The local copy shadows the property, so the null check and the call use one reference.
        val vm = vm
        if (vm != null) {
            // Generic arguments are erased, so this cast checks nothing at runtime beyond the
            // result already being an ApiResult.
            @Suppress("UNCHECKED_CAST")
            emitForBank(vm, result as ApiResult<BaseResponse<ValidatePincodeResponse>>)
            return
        }
        // A null SIB reference means the SIC constructor was used, so this reference is set.
        val viewModel = viewModel!!
        when (result) {
            is ApiResult.Error -> viewModel.selectedEmployer.value = result.error
            is ApiResult.Loading -> viewModel.isSaving.value = result.isLoading
            is ApiResult.Success -> {
                withContext(Dispatchers.Main.immediate) {
                    // A payload that is not a BaseResponse throws here; a null inner data passes
                    // the nullable cast.
                    val responseData = result.data as BaseResponse<*>
                    val data = responseData.data as ValidatePincodeResponse?
                    Objects.requireNonNull(viewModel)
                }
            }
        }
    }

    private suspend fun emitForBank(vm: SIBWorkDetailsViewModel, value: ApiResult<BaseResponse<ValidatePincodeResponse>>) {
        when (value) {
            is ApiResult.Error -> vm.selectedBank.value = (value.error)
            is ApiResult.Loading -> vm.isSaving.value = (value.isLoading)
            is ApiResult.Success -> withContext(Dispatchers.Main.immediate) { validatePincodeResultContinuation(vm, value) }
        }
    }
}
