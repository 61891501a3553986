/*
 * Updates PaidLoanFragment from each paid-loan fetch result. A loading state shows the loading
 * popup. A success dismisses the popup, binds the response, loads the banner with Glide, stores
 * firstPaidDate and appends the rows. An error dismisses the popup and shows its code and message,
 * and a null result is ignored.
 */
package app.velvotec

import app.core.resource.Resource
import app.core.resource.ResultState
import app.loan3.PaidLoanDataResponse
import app.utils.showFragmentError
import com.bumptech.glide.Glide

/**
 * It is a function type, so an instance can be passed where a Resource callback is expected.
 */
class VelvoTecStateObserver(private val fragment: PaidLoanFragment) : (Resource<PaidLoanDataResponse>?) -> Unit {
    override fun invoke(response: Resource<PaidLoanDataResponse>?) {
        if (response != null) {
            when (response.status) {
                ResultState.SUCCESS -> {
                    fragment.apply {
                        dismissLoadingPopup()
                        binding.setData(response.data)
                        response.data?.data?.bannerImage?.let {
                            Glide.with(binding.backIcon)
                                .load(it)
                                .into(binding.backIcon)
                        }
                        response.data?.data?.firstPaidDate?.let {

                            // This value becomes the start year of DatePickerClickListener's year
                            // popup.
                            loanId = it
                        }

                        response.data?.data?.paidLoanData?.let {

                            // The rows are appended, not replaced, so each success adds to the
                            // rows already shown until the adapter list is cleared.
                            adapter.items.addAll(it)
                        }
                        adapter.notifyDataSetChanged()
                        
                    }
                }
                ResultState.ERROR -> {
                    fragment.apply {
                        dismissLoadingPopup()
                        showFragmentError(
                            this,
                            response.errorCode,
                            response.data?.message
                        )
                    }
                }
                ResultState.LOADING -> {
                    fragment.apply {
                        // The isShowing check stops repeated loading states from calling show
                        // again.
                        if (!loadingPopup.isShowing) {
                            loadingPopup.show()
                        }
                    }
                }
            }
        }
    }
}
