/*
 * Collects resend results by moving each one onto the main dispatcher and passing it to a new
 * ResendOtpStateHandler.
 */
package app.bradeza

import epfomodel.EpfoTransaction
import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ResendOtpEmitter(val model: OtpEPFOViewModel) :
    FlowCollector<ApiResult<BaseResponse<EpfoTransaction>>> {


    override suspend fun emit(value: ApiResult<BaseResponse<EpfoTransaction>>) {

        model.run {
            // Main.immediate skips a redispatch when already on the main thread; emit waits for
            // the handler, so the flow cannot emit its next value until this one is handled.
            withContext(Dispatchers.Main.immediate) {
                ResendOtpStateHandler(value, model).run()
            }
        }

    }
}
