/*
 * Handles two click actions on the self-employment screen: the upload action opens a file picker
 * when a profession code exists, and any other action submits a profession change. The submit path
 * marks loginResult as loading and builds a ProfessionChangeRequest from session, device and view
 * model data. It fills the proof documents by one of two rules, depending on the selected
 * profession, then enqueues the call with the view model as its response listener.
 */
package feature.docs

import android.view.View
import session.SessionPrefs
import app.network.OldApiHolder
import app.network.ResponseCallback
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel
import app.document.model.ProfessionChangeRequest
import app.core.resource.Resource
import app.core.resource.ResultState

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
                // Without a profession code the picker stays closed and labelOne is shown instead.
                if (fragment.viewModel.professionCode != null)
                    fragment.openFilePicker(true, "2")

                else {
                    fragment.binding.labelOne.visibility =
                        View.VISIBLE

                }
            }

            else -> {
                // Every action other than UPLOAD_DOC, not only SUBMIT_CHANGE, takes this path.
                val viewModel = fragment.viewModel
                val professionId = fragment.sharedViewModel.selectedProfession
                // Loading is posted before the request is sent, so observers see it while the call
                // is in flight.
                viewModel.loginResult.value = Resource(ResultState.LOADING, null, null)
                // Fields left null here are filled by the branch below according to the
                // profession.
                val request = ProfessionChangeRequest(
                    Constant.deviceId,
                    null,
                    SessionPrefs.getInstance(fragment.requireContext()).getUserId(),
                    viewModel.dataSet.value?.passkey,
                    null,
                    null,
                    null,
                    Constant.appVersion
                )
                // Profession "1" sends one proof entry per item in documentList, keyed by that
                // item's docId.
                if (professionId == "1") {
                    request.changeReason = viewModel.secondaryDocId
                    request.professionId = professionId
                    val proofDocs = emptyList<ProfessionChangeRequest.ProofDoc>().toMutableList()
                    viewModel.documentList.value?.forEach { item ->
                        val files = emptyList<ProfessionChangeRequest.ProofDoc.DocFile>().toMutableList()
                        // Only files whose document id matches an entry of the second change request are sent
                        viewModel.dataSet.value?.changeRequest?.get(1)?.sibProofDoc?.forEach { proof ->
                            if (proof.id == item.docId) {
                                // A document that matches several proof entries is added once per
                                // match.
                                files.add(
                                    ProfessionChangeRequest.ProofDoc.DocFile(
                                        item.actualPath,
                                        item.url,
                                        item.fileVersion
                                    )
                                )
                            }
                        }
                        // An entry is added even when no proof id matched, leaving its file list
                        // empty.
                        proofDocs.add(ProfessionChangeRequest.ProofDoc(files, item.docId))
                    }
                    request.proofDoc = proofDocs
                } else {
                    request.changeReason = viewModel.primaryDocId
                    request.professionId = professionId
                    request.incomeMode = viewModel.primaryRequestId
                    // otherDocName is sent only when primaryRequestId equals 1; otherwise it stays
                    // null.
                    request.otherDocName =
                        if (viewModel.primaryRequestId == "1".toInt()) viewModel.professionDescription else null
                    val proofDocs = emptyList<ProfessionChangeRequest.ProofDoc>().toMutableList()
                    val files = emptyList<ProfessionChangeRequest.ProofDoc.DocFile>().toMutableList()
                    // All selected documents go into a single proof entry keyed by professionCode;
                    // a null or empty selection still sends one entry with no files.
                    viewModel.selectedDocuments.value?.forEach { item ->
                        files.add(
                            ProfessionChangeRequest.ProofDoc.DocFile(
                                item.actualPath,
                                item.url,
                                item.fileVersion
                            )
                        )
                    }
                    proofDocs.add(ProfessionChangeRequest.ProofDoc(files, viewModel.professionCode))
                    request.proofDoc = proofDocs
                }
                val listener: ResponseCallback.ResponseListener<Any> = viewModel
                // enqueue is asynchronous, so onClick returns before the response arrives.
                val call = OldApiHolder.getOldApi().submitProfessionChange(request)
                // The response goes to the view model's listener, tagged with 121 (it posts loginResult).
                call.enqueue(
                    ResponseCallback(
                        121,
                        listener
                    )
                )
            }
        }
    }
}
