package alvelin

import app.core.resource.Resource
import app.core.resource.ResultState
import app.employment2.EmploymentDocsProof
import app.error.model.MessageResponse
import app.utils.showFragmentError

/**
 * Result of the employment details (step 2) request. On success the uploaded proof documents are
 * submitted with the picked proof type (when the documents block is in use) and the flow moves to
 * the next step; an error shows the server message. The loading dialog closes either way.
 */
class EmployerStep2Observer(private val fragment: AlveLinFragment) : (Resource<MessageResponse?>) -> Unit {

    override fun invoke(value: Resource<MessageResponse?>) {
        when (value.status) {
            ResultState.SUCCESS -> {
                fragment.uploadHelper?.dismiss()
                if (value.data != null) {
                    val adapter = fragment.adapter
                    if (adapter != null && fragment.binding.docsContainer.visibility == android.view.View.VISIBLE) {
                        fragment.viewModel?.uploadEmploymentDocsProof2(
                            EmploymentDocsProof(
                                adapter.dataList.mapNotNull { it.actualPath },
                                fragment.proofListPos,
                                fragment.mParent?.let { session.SessionPrefs.getInstance(it).loginData.userId }
                            )
                        )
                    }
                    fragment.kycProgressListener?.onLoadStart()
                }
            }
            ResultState.ERROR -> {
                fragment.uploadHelper?.dismiss()
                fragment.showFragmentError(value.errorCode, value.data?.message ?: value.data?.error_message)
            }
            else -> {}
        }
    }
}
