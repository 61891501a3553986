/*
 * Shows the result of a loan-status request on LoanStatusActivity as its Resource moves through
 * loading, success and error. On success it picks a success or pending icon from the loan title
 * and loads it through Glide into the binding's icon view. It then attaches a BenefitsAdapter
 * built from the loan status to the item list. On error it calls hide() and passes the error code
 * and server message to showError, while loading only calls show().
 */
package loanstatus

import app.benefits.ui.BenefitsAdapter
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loanstatus.LoanStatusActivity
import kotlin.jvm.internal.Lambda
import app.help.LoanStatusData
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError

class LoanStatusObserver(private val loanStatusActivity: LoanStatusActivity) :
    Lambda<Unit>(1), Function1<Resource<LoanStatusData>, Unit> {
    override fun invoke(resource: Resource<LoanStatusData>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                loanStatusActivity.show()
                // resData is null when either the resource data or its inner data is null, and
                // then the null-safe equals below returns false, so the pending icon is chosen.
                val resData = resource.data?.data
                // The match is exact and case-sensitive, so a title differing only in letter case
                // still takes the pending branch.
                if (resData?.loanTitle.equals(
                        "Successfull",
                        ignoreCase = false
                    )
                ) {
                    Glide.with(loanStatusActivity.loanStatusBinding.icon.context)
                        .load(
                            ResourcesCompat.getDrawable(
                                loanStatusActivity.loanStatusBinding.icon.resources,
                                R.drawable.success_main,
                                null
                            )
                        )
                        .into(loanStatusActivity.loanStatusBinding.icon)
                } else {
                    Glide.with(loanStatusActivity.loanStatusBinding.icon.context)
                        .load(
                            ResourcesCompat.getDrawable(
                                loanStatusActivity.loanStatusBinding.icon.resources,
                                R.drawable.pending_main,
                                null
                            )
                        )
                        .into(loanStatusActivity.loanStatusBinding.icon)
                }
                // When the inner data is null the let yields null, so the list's adapter is set to
                // null rather than kept from an earlier result.
                loanStatusActivity.loanStatusBinding.itemList.adapter =
                    resource.data?.data?.let {
                        BenefitsAdapter(
                            it.loanStatus
                        )
                    }
            }
            ResultState.ERROR -> {
                loanStatusActivity.hide()
                showError(
                    loanStatusActivity,
                    resource.errorCode,
                    resource.data?.message
                )
            }
            ResultState.LOADING -> loanStatusActivity.show()
        }
    }
}
