package app.student.listeners

import app.network.ResponseCallback
import app.network.StgApiHolder
import com.nordavex.app.student.activity.TakeASelfyActivity
import app.kyc2.UploadDocumentsResponse
import app.kyc3.AddKycViewModel
import app.kyc2.UploadSelfieKycRequestModel
import app.error.model.MessageResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError

/**
 * Handles the selfie document upload result. On success, the returned path is submitted as the
 * salaried KYC selfie, and RalriBexCallback handles that result.
 */
class SelfieUploadCallback(private val activity: TakeASelfyActivity) :
    Function1<Resource<out UploadDocumentsResponse>, Unit> {

    override fun invoke(resource: Resource<out UploadDocumentsResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.hideProgress()

                // Without an actualPath, success ends here with progress hidden and no KYC request
                // sent.
                val url = resource.data?.data?.actualPath ?: return

                // upload the selfie
                val viewModel = activity.viewModel
                // LOADING is posted before the request is enqueued, so the observer attached below
                // receives it first and shows progress.
                viewModel.kycForm147.value = Resource(ResultState.LOADING, null, null)
                val request = UploadSelfieKycRequestModel(url, viewModel.preferences?.loginData?.userId, "i")
                val call = StgApiHolder.getStgApi().uploadSelfie(request)
                call.enqueue(
                    ResponseCallback(
                        AddKycViewModel.REQ_FETCH_KYC_DETAILS_147,
                        viewModel
                    )
                )

                // observe Salaried kyc(selfie) response, once per screen: the observer an earlier
                // upload attached takes this result too
                if (activity.viewModel.kycForm147.hasObservers()) return
                activity.viewModel.kycForm147.observe(
                    activity,
                    CallbackObserver(
                        RalriBexCallback(
                            activity
                        )
                    )
                )
            }
            ResultState.ERROR -> {
                activity.hideProgress()
                // On error, data must be a MessageResponse or null, otherwise this cast throws.
                showError(activity, resource.errorCode, (resource.data as MessageResponse?)?.error_message)
            }
            ResultState.LOADING -> {
                activity.showProgress()
            }
        }
    }

}
