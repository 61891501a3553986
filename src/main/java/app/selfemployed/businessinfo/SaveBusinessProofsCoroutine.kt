/*
 * Builds a business-proof save request from the chosen proof type, business name, profession, cash
 * category and documents, and sends it through the view model's repository. Every result the
 * returned flow emits goes to SaveProofResultCoroutine on the main dispatcher. Results reach the
 * collector only after passing the common side-effect and error-handling operators. run suspends
 * until the flow completes.
 */
package app.selfemployed.businessinfo

import api.response.ApiResult
import api.response.BaseResponse
import app.business.SaveBusinessProofRequest
import app.business.SelfEmployedMasterData
import api.error.applyCommonSideEffects
import app.core.flow.errorHandler
import app.login2.CategoryType
import app.login2.Profession
import com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SaveBusinessProofsCoroutine(
    private val model: BusinessInformationViewModel,
    private val selectedProofType: SelfEmployedMasterData.ProofType,
    private val otherBusinessName: String,
    private val professionTypeId: Profession,
    private val cashMode: CategoryType,
    private val documents: List<SaveBusinessProofRequest.ProofDocument>
) {
    suspend fun run() {
        model.selfEmployedRepo.saveBusinessProofs(
            SaveBusinessProofRequest(
                businessProofId = selectedProofType.id,
                businessName = otherBusinessName,
                businessNature = professionTypeId.value,
                categoryName = cashMode.type,
                documents = documents
            )
        ).applyCommonSideEffects()
            .errorHandler()
            .collect(
                SaveBusinessProofsCollector(model)
            )
    }


    class SaveBusinessProofsCollector(
        private val model: BusinessInformationViewModel
    ) : FlowCollector<ApiResult<BaseResponse>> {
        override suspend fun emit(result: ApiResult<BaseResponse>) {
            // Switching to Main.immediate lets the result handler set LiveData values directly,
            // and it skips a redispatch when the code is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                SaveProofResultCoroutine(result, model).run()
            }
        }
    }
}
