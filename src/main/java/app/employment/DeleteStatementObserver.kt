/*
 * Drives the activity's UI from the delete-statement request. LOADING shows the router. ERROR
 * hides it and shows the error code with the server's error_message. SUCCESS hides it, drops the
 * deleted document from the list shared with the adapter, then refreshes the adapter.
 */
package app.employment

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.kyc2.DocData
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import app.utils.showError

class DeleteStatementObserver(
    private val activity: SalariedEmpAddBankAccountActivity,
    private val dataList: MutableList<DocData>,
    private val position: Int
) : (Resource<out MessageResponse?>) -> Unit {
    override fun invoke(response: Resource<out MessageResponse?>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                with(activity) {
                    router?.dismiss()
                    // statusCode is 1-based, so list index 2 gives statusCode 3 and removeAt(2)
                    // deletes that item; with a null statusCode nothing is removed or refreshed.
                    statusCode?.let {
                        dataList.removeAt(it - 1)
                        documentAdapter?.notifyItemRemoved(position)
                        documentAdapter?.notifyItemRangeChanged(position, dataList.size)
                        // position is the list's index, one below the row's (the add tile is row 0): the rows are rebound.
                        documentAdapter?.notifyDataSetChanged()
                    }
                }
            }

            ResultState.ERROR -> {
                with(activity) {
                    router?.dismiss()
                    showError(response.errorCode, response.data?.error_message)
                }
            }

            ResultState.LOADING -> {
                with(activity) {
                    router?.show()
                }
            }
        }
    }
}
