/*
 * Renders insurance details into InsuranceDetailsActivity from a Resource. A loading status shows
 * the activity's loader, and a success fills the toolbar model, the steps and coverage lists and a
 * title click that opens the terms page. An error shows the body's code and message. Each list is
 * shown or hidden together with its label, depending on whether its field is non-null. Terms open
 * through the companion's onTermsClick, which starts InsuranceTermsWebViewActivity with the link
 * as the url extra.
 */
package app.insurance.details

import android.content.Intent
import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.insurance.CoverageAdapter
import app.insurance.StepsAdapter
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.insurance.ui.activity.InsuranceDetailsActivity
import com.nordavex.app.insurance.ui.activity.InsuranceTermsWebViewActivity
import insurance.InsuranceInfoResponse
import kotlin.jvm.internal.Lambda

class InsuranceDetailsResponseHandler(
    private val activity: InsuranceDetailsActivity
) : Lambda<Unit>(1), Function1<Resource<InsuranceInfoResponse>?, Unit> {


    override fun invoke(response: Resource<InsuranceInfoResponse>?) {
        var message: String?
        var errorMessage: String?
        if (response != null) {
            // result works as a marker: it becomes non-null only when the body, its data and its
            // terms are all present, and it decides whether the generic error is shown.
            var result: Any? = null
            when (response.status) {
                ResultState.SUCCESS -> {
                    // The loader is hidden before any content or error is applied, on both the
                    // success and error paths.
                    InsuranceDetailsActivity.setLoadingVisible(activity, false)
                    val infoResponse = response.data
                    if (infoResponse != null) {
                        val data = infoResponse.data
                        if (data != null) {
                            activity.binding.setToolbarModel(data)
                            activity.binding.cardView.setVisibility(View.VISIBLE)
                            // The steps list and its action text share visibility; a null list
                            // hides both, while an empty list still shows them.
                            val steps = data.steps
                            if (steps != null) {
                                activity.binding.secondList.adapter = StepsAdapter(steps)
                                activity.binding.secondList.setVisibility(View.VISIBLE)
                                activity.binding.actionText.setVisibility(View.VISIBLE)
                            } else {
                                activity.binding.secondList.setVisibility(View.GONE)
                                activity.binding.actionText.setVisibility(View.GONE)
                            }
                            val coveredScenario = data.coveredScenario
                            if (coveredScenario != null) {
                                activity.binding.firstList.adapter =
                                    CoverageAdapter(coveredScenario)
                                activity.binding.firstList.setVisibility(View.VISIBLE)
                                activity.binding.leftText.setVisibility(View.VISIBLE)
                            } else {
                                activity.binding.firstList.setVisibility(View.GONE)
                                activity.binding.leftText.setVisibility(View.GONE)
                            }
                            val terms = data.terms
                            if (terms != null) {
                                // The listener captures this response's non-null terms string, so
                                // each click opens that link.
                                activity.binding.titleText.setOnClickListener { view ->
                                    onTermsClick(
                                        activity,
                                        terms,
                                        view
                                    )
                                }
                                result = kotlin.Unit
                            }
                        }
                    }
                    // Without data or a terms link the details cannot be shown
                    if (result == null) {
                        // For example, data with steps and coverage but null terms fills both
                        // lists and still shows the something-went-wrong error with code 0.
                        showError(
                            activity,
                            0,
                            activity.getString(R.string.something_went_wrong)
                        )
                    }
                }
                ResultState.ERROR -> {
                    InsuranceDetailsActivity.setLoadingVisible(activity, false)
                    val infoResponse = response.data
                    // The code is read from the body, so with no body both the code and the
                    // message passed to showError are null.
                    val code = infoResponse?.code
                    if (infoResponse != null) {
                        errorMessage = infoResponse.message
                        message = errorMessage
                    } else {
                        message = null
                    }
                    showError(activity, code, message)
                }
                ResultState.LOADING -> {
                    InsuranceDetailsActivity.setLoadingVisible(activity, true)
                }
                else -> {}
            }
        }
    }


    companion object {
        /**
         * JvmStatic exposes this as a static method for Java callers; it only forwards to
         * openTermsWebView.
         */
        @JvmStatic
        fun onTermsClick(activity: InsuranceDetailsActivity, url: String, view: View) {
            openTermsWebView(activity, url, view)
        }

        private fun openTermsWebView(activity: InsuranceDetailsActivity, url: String, view: View) {
            // The link is passed as the url extra to the terms web view activity.
            val intent = Intent(activity, InsuranceTermsWebViewActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

}
