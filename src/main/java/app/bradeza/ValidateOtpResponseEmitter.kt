/*
 * Collects validation results, switching each one to the main dispatcher and handing it to a new
 * ValidateOtpStateHandler.
 */
package app.bradeza

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ValidateOtpResponseEmitter(val model: OtpEPFOViewModel) :
    FlowCollector<ApiResult<BaseResponse<EPFODataResponse>>> {

    override suspend fun emit(value: ApiResult<BaseResponse<EPFODataResponse>>) {
        model.run {
            // Because emit waits for the handler, the flow cannot emit its next value until this
            // one has been handled.
            withContext(Dispatchers.Main.immediate) {
                ValidateOtpStateHandler(value, model).run()
            }

        }


    }
}
