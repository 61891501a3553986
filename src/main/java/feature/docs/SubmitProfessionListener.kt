package feature.docs

import android.view.View
import app.utils.LoginDataMappingHelper
import app.network.OldApiHolder
import app.network.ResponseCallback
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel
import app.document.model.ProfessionChangeRequest
import app.core.resource.Resource
import app.core.resource.ResultState

/**
 * What a click does is fixed by action: UPLOAD_DOC opens the file picker, and any other value
 * submits the profession change.
 */
class SubmitProfessionListener(
    private val fragment: SelfEmploymentDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    companion object {
        const val SUBMIT_CHANGE = 1
        const val UPLOAD_DOC = 0
    }

    override fun onClick(v: View?) {
        when (action) {
            UPLOAD_DOC -> {
                // The picker opens only once a profession code is set; otherwise labelOne is made
                // visible instead.
                if (fragment.viewModel.professionCode != null)
                    fragment.openFilePicker(true, "2")

                else {
                    fragment.binding.labelOne.visibility =
                        View.VISIBLE

                }
            }

            else -> {
                val viewModel = fragment.viewModel
                val professionId = fragment.sharedViewModel.professionId
                // LOADING is published before the request is built and sent, so observers see it
                // at once.
                viewModel.submitStatus.value = Resource(ResultState.LOADING, null, null)
                val request = ProfessionChangeRequest(
                    Constant.deviceId,
                    null,
                    LoginDataMappingHelper.getInstance().getUserId(),
                    viewModel.loginData.value?.passkey,
                    null,
                    null,
                    null,
                    Constant.appVersion
                )
                // Profession id "1" sends one proof entry per profession document; every other id
                // sends a single entry holding all income files.
                if (professionId == "1") {
                    request.changeReason = viewModel.primaryChangeReason
                    request.professionId = professionId
                    val proofDocs = emptyList<ProfessionChangeRequest.ProofDoc>().toMutableList()
                    viewModel.professionDocs.value?.forEach { item ->
                        val files = emptyList<ProfessionChangeRequest.ProofDoc.DocFile>().toMutableList()
                        // Only files whose document id matches an entry of the second change request are sent
                        viewModel.loginData.value?.changeRequest?.get(1)?.sibProofDoc?.forEach { proof ->
                            if (proof.id == item.docId) {
                                files.add(
                                    ProfessionChangeRequest.ProofDoc.DocFile(
                                        item.actualPath,
                                        item.url,
                                        item.fileVersion
                                    )
                                )
                            }
                        }
                        // An entry is added for every document even when no file matched, so its
                        // file list can be empty.
                        proofDocs.add(ProfessionChangeRequest.ProofDoc(files, item.docId))
                    }
                    request.proofDoc = proofDocs
                } else {
                    request.changeReason = viewModel.secondaryChangeReason
                    request.professionId = professionId
                    request.incomeMode = viewModel.incomeMode
                    // otherDocName is sent only for income mode 1.
                    request.otherDocName =
                        if (viewModel.incomeMode == "1".toInt()) viewModel.otherDocName else null
                    val proofDocs = emptyList<ProfessionChangeRequest.ProofDoc>().toMutableList()
                    val files = emptyList<ProfessionChangeRequest.ProofDoc.DocFile>().toMutableList()
                    viewModel.incomeDocs.value?.forEach { item ->
                        files.add(
                            ProfessionChangeRequest.ProofDoc.DocFile(
                                item.actualPath,
                                item.url,
                                item.fileVersion
                            )
                        )
                    }
                    // The single entry is keyed by professionCode, which may be null here.
                    proofDocs.add(ProfessionChangeRequest.ProofDoc(files, viewModel.professionCode))
                    request.proofDoc = proofDocs
                }
                val repository = viewModel.repository
                val call = OldApiHolder.getOldApi().submitProfessionChange(request)
                // The response goes to the repository's callback, tagged with 121.
                call.enqueue(
                    ResponseCallback(
                        121,
                        repository.callback as ResponseCallback.ResponseListener<LoginAndRegisterResponseModel>
                    )
                )
            }
        }
    }
}
