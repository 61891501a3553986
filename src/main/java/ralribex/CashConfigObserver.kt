/*
 * Handles the cash-configuration result for SalariedSICEmpInfoActivity. On success it stores the
 * config on the activity, requests employment info for the logged-in user and observes that
 * result, which builds the pager. Loading states show the activity's backNavigator, and success or
 * error states dismiss it.
 */
package ralribex

import android.util.Log
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import app.util.ImageCaptureUtils
import app.core.resource.Resource
import app.core.resource.ResultState

class CashConfigObserver(
    private val activity: SalariedSICEmpInfoActivity
) : (Resource<SalariedCashConfig?>) -> Unit {

    override fun invoke(it: Resource<SalariedCashConfig?>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                activity.backNavigator?.dismiss()
                activity.salariedCashConfig = it.data
                activity.viewModel?.fetchEmploymentInfo(activity.loginSharedPreference.userId,null)
                // The observer is bound to the activity's lifecycle and is registered from inside
                // this SUCCESS branch, after the fetch request.
                activity.viewModel?.employmentData?.observe(activity) {
                    Log.e("DATA_E", it.toString())
                    when (it.status) {
                        ResultState.SUCCESS -> {
                            activity.backNavigator?.dismiss()
                            SalariedSICEmpInfoActivity.setupPager(activity, it.data)
                        }
                        ResultState.ERROR -> {
                            activity.backNavigator?.dismiss()
                            // Error code 400 still builds the pager, with null data. Any other
                            // error code is only logged, and the pager is not set up.
                            if (it.errorCode != 400) {
                                val errorData = it.toString()
                                Log.v("TordaZaEventHelper", "logMessage: Salaried_Employment_Details_Screen:$errorData")
                                ImageCaptureUtils.logAppended(StringBuilder("Salaried_Employment_Details_Screen"), " : ", errorData)
                            } else
                                SalariedSICEmpInfoActivity.setupPager(activity, null)
                        }
                        ResultState.LOADING -> activity.backNavigator?.show()
                    }
                }

            }
            ResultState.LOADING -> activity.backNavigator?.show()

            // A failed config load dismisses the progress indicator and does not request
            // employment info.
            ResultState.ERROR -> {
                activity.backNavigator?.dismiss()
            }
        }
    }
}
