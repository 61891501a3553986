/*
 * Loads self-employed master data from the view model's repository and applies each emitted result
 * on the main dispatcher. A success whose payload is SelfEmployedMasterData is published to the
 * master-details state, errors go to the form-state flow, and loading results update the
 * validation-state flow. The flow passes the common side-effect and error-handling operators
 * before collection, and run suspends until the flow completes.
 */
package app.selfemployed.businessinfo

import api.response.ApiResult
import api.response.BaseResponse
import app.business.SelfEmployedMasterData
import api.error.applyCommonSideEffects
import app.core.flow.errorHandler
import com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SeMasterDataCoroutine(private val model: BusinessInformationViewModel) {

    suspend fun run() {
        model.selfEmployedRepo.getSeMasterDataSuspend()
            .applyCommonSideEffects()
            .errorHandler()
            .collect(
                SeMasterDataCollector(model)
            )
    }

    class SeMasterDataCollector(
        private val model: BusinessInformationViewModel
    ) : FlowCollector<ApiResult<BaseResponse<*>>> {
        override suspend fun emit(result: ApiResult<BaseResponse<*>>) {
            withContext(Dispatchers.Main.immediate) {
                when (result) {
                    is ApiResult.Success -> {
                        // The payload is star-typed, so this type check both narrows it for
                        // assignment and ignores any other payload type.
                        when (result.data.data) {
                            is SelfEmployedMasterData -> {
                                model.mutableSemployedMasterDetails.value = result.data.data
                            }
                            else -> {}
                        }
                    }
                    is ApiResult.Error -> {
                        result.error?.let {
                            model.mutableFormState.emit(it)
                        }
                    }

                    is ApiResult.Loading -> {
                        model.mutableValidationState.emit(result.isLoading())
                    }

                }
            }

        }
    }
}
