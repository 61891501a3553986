/*
 * Renders the progress of a scholarship application onto a ScholarshipApplyFragment from each
 * Resource update it receives. Loading shows the fragment's loader. Error hides it and passes the
 * error code and any message to showFragmentError. Success stores the payload on the fragment,
 * hides all seven state panels, then reveals and fills the single panel chosen by the currentState
 * string. Branches read through fragment.applicationProcess, so the assignment must come before
 * the dispatch, and each panel wires its taps to a listener class built from the fragment and an
 * integer that tells its actions apart.
 */
package app.scholarship.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.decodeBase64
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.scholarship.model.ScholarshipApplicationProcess

/**
 * Being a plain function type, an instance can be handed directly to any API expecting a callback
 * that takes the Resource; it keeps a reference to the fragment for as long as it is registered.
 */
class ScholarshipStatusObserver(private val fragment: ScholarshipApplyFragment) :
    (Resource<ScholarshipApplicationProcess>) -> Unit {
    override fun invoke(it: Resource<ScholarshipApplicationProcess>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                fragment.hideLoading()
                // Only non-null data replaces the stored process; a success with null data keeps
                // the earlier applicationProcess, and because the dispatch below then sees a null
                // state no branch runs, leaving every panel hidden.
                it.data?.let { data -> fragment.applicationProcess = data }
                // All panels are hidden up front so that at most one branch reveals its own; a
                // currentState not listed below also ends with no panel visible.
                fragment.binding.ilClScholarshipStart.clScholarshipStart.visibility = View.GONE
                fragment.binding.ilClRecommendationPending.clRecommendationPending.visibility = View.GONE
                fragment.binding.ilClBank.clBank.visibility = View.GONE
                fragment.binding.ilClSocial.clSocial.visibility = View.GONE
                fragment.binding.ilClTransactionStatus.clTransactionStatus.visibility = View.GONE
                fragment.binding.ilScholarshipRejected.clScholarshipRejected.visibility = View.GONE
                fragment.binding.ilScholarshipCompleted.clScholarshipCompleted.visibility = View.GONE
                // Dispatch uses it.data, while the branches read fragment.applicationProcess;
                // these are the same object here because it was just assigned from it.data.
                when (it.data?.scholarshipApplicationData?.currentState) {
                    "APP" -> {
                        // This state and INT share the same start screen.
                        fragment.showStart()
                    }
                    "SCL" -> {

                        // The intended-use dialog opens on every success carrying this state with
                        // a non-empty list, so repeated emissions open it again; an empty list
                        // skips it and the social panel still shows.
                        fragment.applicationProcess?.scholarshipApplicationData?.scholarship?.bank?.intendedUse?.let { list ->
                            if (list.isNullOrEmpty() == false) {
                                val bundle = Bundle()
                                // putParcelableArrayList needs an ArrayList of Parcelable items,
                                // so intendedUse must have that type for this call to compile.
                                bundle.putParcelableArrayList("INTENT_LIST", list)
                                // The dialog's result callback is empty, so closing it does not
                                // change this screen.
                                IntendUseFragment().apply {
                                    arguments = bundle
                                }.showDialog(fragment.childFragmentManager) {}
                            }
                        }

                        fragment.binding.ilClSocial.clSocial.visibility = View.VISIBLE
                        fragment.binding.ilClSocial.uploadGroup.uploadText.text = fragment.getString(R.string.share_upload)

                        // Despite the name, this is the whole social block and drives the info
                        // text and all three network checkmarks below.
                        val fbInfo =
                            fragment.applicationProcess?.scholarshipApplicationData?.scholarship?.social
                        fragment.binding.ilClSocial.socialInfoText.text = fbInfo?.info
                        // amount.toString() on a nullable chain yields the text "null" when the
                        // amount or any link before it is missing, and that text is put into the
                        // string.
                        fragment.binding.ilClSocial.amountGroup.amountText.text = fragment.getString(
                            R.string.scholarship_approved_amount,
                            fragment.applicationProcess?.scholarshipApplicationData?.scholarship?.amount.toString()
                        )
                        // Each checkmark is VISIBLE only when its status flag is true; if the
                        // social block is null none of the three is touched and they keep whatever
                        // visibility they had before.
                        fbInfo?.let { info ->
                            fragment.binding.ilClSocial.ivFbChecked.visibility =
                                if (info.facebookStatus) View.VISIBLE else View.GONE
                        }
                        fbInfo?.let { info ->
                            fragment.binding.ilClSocial.ivInstagramChecked.visibility =
                                if (info.instagramStatus) View.VISIBLE else View.GONE
                        }
                        fbInfo?.let { info ->
                            fragment.binding.ilClSocial.ivTwitterChecked.visibility =
                                if (info.twitterStatus) View.VISIBLE else View.GONE
                        }
                        // The upload text and the upload action are separate views with different
                        // listeners, UploadClickListener with 0 and ScholarshipActionClickListener
                        // with 1.
                        fragment.binding.ilClSocial.uploadGroup.uploadText.setOnClickListener(
                            UploadClickListener(fragment, 0)
                        )
                        fragment.binding.ilClSocial.uploadGroup.uploadAction.setOnClickListener(
                            ScholarshipActionClickListener(fragment, 1)
                        )
                    }
                    "INT" -> {
                        fragment.showStart()
                    }
                    "REC" -> {
                        //Provide Recommendation
                        val recommendation =
                            fragment.applicationProcess?.scholarshipApplicationData?.scholarship?.recommendation
                        fragment.binding.ilClRecommendationPending.clRecommendationPending.visibility = View.VISIBLE
                        // The query view's action text stays hidden in both sub-cases, though its
                        // container still gets a listener at the end of this branch.
                        fragment.binding.ilClRecommendationPending.pdRecommendationQueryView.tvAction.visibility = View.GONE
                        fragment.binding.ilClRecommendationPending.piPdApplication.visibility = View.VISIBLE
                        // A null percentage counts as 0; any positive value, for example 40,
                        // switches to the submitted layout with the bar fixed at 100, while 0 or
                        // null shows only the info text.
                        if ((recommendation?.percentage ?: 0) > 0) {
                            fragment.binding.ilClRecommendationPending.pdRecommendationInfoView.clScholarshipInfo.visibility =
                                View.GONE
                            fragment.binding.ilClRecommendationPending.clRecommendationSubmit.visibility = View.VISIBLE
                            fragment.binding.ilClRecommendationPending.subtitleText.text = recommendation?.info
                            fragment.binding.ilClRecommendationPending.titleText.text =
                                fragment.getString(R.string.providing_recommendation)
                            fragment.binding.ilClRecommendationPending.icon.setImageResource(R.drawable.ic_green_tick)
                            fragment.binding.ilClRecommendationPending.piPdRecommendation.visibility =
                                View.VISIBLE
                            // Progress is set to a constant 100 and not to the recommendation
                            // percentage.
                            fragment.binding.ilClRecommendationPending.piPdRecommendation.progress = 100
                            fragment.binding.ilClRecommendationPending.valueText.text =
                                recommendation?.reviewInfo
                        } else {
                            fragment.binding.ilClRecommendationPending.pdRecommendationInfoView.clScholarshipInfo.visibility =
                                View.VISIBLE
                            fragment.binding.ilClRecommendationPending.pdRecommendationInfoView.tvInfo.visibility = View.VISIBLE
                            fragment.binding.ilClRecommendationPending.pdRecommendationInfoView.tvInfo.text =
                                recommendation?.info
                        }
                        // Registered for both sub-cases, after the layout choice.
                        fragment.binding.ilClRecommendationPending.pdRecommendationQueryView.actionContainer.setOnClickListener(
                            ContinueClickListener(fragment, 0)
                        )
                    }
                    "BNK" -> {
                        //Select Bank
                        val bankInfo =
                            fragment.applicationProcess?.scholarshipApplicationData?.scholarship?.bank
                        fragment.binding.ilClBank.clBank.visibility = View.VISIBLE
                        // Same amount formatting as the social panel, so a missing amount also
                        // shows as the text "null" here.
                        fragment.binding.ilClBank.amountGroup.amountText.text =
                            fragment.getString(
                                R.string.scholarship_approved_amount,
                                fragment.applicationProcess?.scholarshipApplicationData?.scholarship?.amount.toString()
                            )
                        fragment.binding.ilClBank.bankGroup.bankText.text =
                            bankInfo?.info
                        fragment.binding.ilClBank.accountGroup.actionText.text =
                            fragment.getString(R.string.select_bank_account)
                        // The action text opens ScholarshipActionClickListener 0, while a tap
                        // elsewhere on the container goes to BankActionClickListener 0.
                        fragment.binding.ilClBank.accountGroup.actionText.setOnClickListener(
                            ScholarshipActionClickListener(fragment, 0)
                        )
                        fragment.binding.ilClBank.accountGroup.container.setOnClickListener(
                            BankActionClickListener(fragment, 0)
                        )
                    }
                    "COMP" -> {
                        fragment.binding.ilScholarshipCompleted.clScholarshipCompleted.visibility = View.VISIBLE
                        fragment.binding.ilScholarshipCompleted.actionGroup.tvAction.text =
                            fragment.getString(R.string.tv_continue)
                        fragment.binding.ilScholarshipCompleted.actionGroup.tvAction.visibility =
                            View.VISIBLE
                        // The action text and its container get different listeners,
                        // BankActionClickListener 1 and ContinueClickListener 1, so which one runs
                        // depends on which view receives the tap.
                        fragment.binding.ilScholarshipCompleted.actionGroup.tvAction.setOnClickListener(
                            BankActionClickListener(fragment, 1)
                        )
                        fragment.binding.ilScholarshipCompleted.actionGroup.actionContainer.setOnClickListener(
                            ContinueClickListener(fragment, 1)
                        )
                    }
                    "DISR" -> {
                        //Scholarship disbursement status
                        val disrInfo =
                            fragment.applicationProcess?.scholarshipApplicationData?.scholarship?.disbursement
                        // Amount, info text and bank details are filled for every disbursement
                        // status before the status-specific styling below.
                        fragment.binding.ilClTransactionStatus.clTransactionStatus.visibility = View.VISIBLE
                        fragment.binding.ilClTransactionStatus.ilBankStatus.tvCongratulation.text =
                            fragment.getString(
                                R.string.scholarship_approved_amount,
                                fragment.applicationProcess?.scholarshipApplicationData?.scholarship?.amount.toString()
                            )
                        fragment.binding.ilClTransactionStatus.ilBankStatus.infoText.text =
                            disrInfo?.info

                        fragment.binding.ilClTransactionStatus.ilBankStatus.bankNameText.text =
                            disrInfo?.bank?.bankName
                        fragment.binding.ilClTransactionStatus.ilBankStatus.accountNoText.text =
                            disrInfo?.bank?.accountNo

                        // Status is compared with string resources resolved through getString, so
                        // a branch matches only when the status equals that resource text exactly;
                        // any other value keeps only the common fields set above.
                        if (disrInfo?.status == fragment.getString(R.string.failed)) {
                            // The red border is applied only while fragmentContext is non-null;
                            // without it the background stays unchanged.
                            fragment.fragmentContext?.let {
                                fragment.binding.ilClTransactionStatus.ilBankStatus.root.background =
                                    ContextCompat.getDrawable(it, R.drawable.btnborder_red_color)
                            }
                            fragment.binding.ilClTransactionStatus.ilBankStatus.statusText.text =
                                fragment.getString(R.string.transaction_failed)
                            fragment.binding.ilClTransactionStatus.ilBankStatus.statusIcon.setImageResource(R.drawable.ic_failed)
                            fragment.binding.ilClTransactionStatus.ilBankQueryStatus.tvAction.visibility =
                                View.VISIBLE
                            fragment.binding.ilClTransactionStatus.ilBankQueryStatus.tvAction.text =
                                fragment.getString(R.string.select_alternative_account)
                            // In the failed case the action text offers another account through
                            // BankActionClickListener 2.
                            fragment.binding.ilClTransactionStatus.ilBankQueryStatus.tvAction.setOnClickListener(
                                BankActionClickListener(fragment, 2)
                            )
                            fragment.binding.ilClTransactionStatus.ilBankStatus.tvScholarshipSelectBank.visibility =
                                View.VISIBLE
                        } else if (disrInfo?.status == fragment.getString(R.string.disbursing)) {
                            // Disbursing and approved statuses both fall back to the same pending
                            // display.
                            fragment.showPendingStatus(fragment.binding.ilClTransactionStatus)
                        } else if (disrInfo?.status == fragment.getString(R.string.approved_status)) {
                            fragment.showPendingStatus(fragment.binding.ilClTransactionStatus)
                        } else if (disrInfo?.status == fragment.getString(R.string.disbursed)) {
                            // Hides the amount line filled before the status checks, so a
                            // disbursed transfer shows the success info in its place.
                            fragment.binding.ilClTransactionStatus.ilBankStatus.tvCongratulation.visibility =
                                View.GONE
                            fragment.fragmentContext?.let {
                                fragment.binding.ilClTransactionStatus.ilBankStatus.root.background =
                                    ContextCompat.getDrawable(
                                        it,
                                        R.drawable.btnborder_light_green_color
                                    )
                            }
                            fragment.binding.ilClTransactionStatus.ilBankStatus.statusText.text =
                                fragment.getString(R.string.transaction_successful)
                            fragment.binding.ilClTransactionStatus.tvSuccessInfo.visibility = View.VISIBLE
                            // Reaching this branch means disrInfo is non-null, since its status
                            // equalled a non-null string; successInfo is Base64-decoded before it
                            // is shown and stays null when absent.
                            fragment.binding.ilClTransactionStatus.tvSuccessInfo.text =
                                disrInfo.successInfo?.decodeBase64()
                            fragment.binding.ilClTransactionStatus.ilBankStatus.statusIcon.setImageResource(R.drawable.ic_white_tick)
                            fragment.binding.ilClTransactionStatus.ilBankQueryStatus.tvAction.text =
                                fragment.getString(R.string.tv_continue)
                            fragment.binding.ilClTransactionStatus.ilBankQueryStatus.tvAction.visibility =
                                View.VISIBLE
                            // Here the action text continues through ContinueClickListener 2
                            // instead of the alternative-account listener used on failure.
                            fragment.binding.ilClTransactionStatus.ilBankQueryStatus.tvAction.setOnClickListener(
                                ContinueClickListener(fragment, 2)
                            )
                        }
                        // The container listener is set for every disbursement status, including
                        // ones matching none of the checks above.
                        fragment.binding.ilClTransactionStatus.ilBankQueryStatus.actionContainer.setOnClickListener(
                            UploadClickListener(fragment, 2)
                        )
                    }
                    "REJ" -> {
                        fragment.showRejected()
                    }
                    "PREJ" -> {
                        fragment.showRejected()
                    }
                }
            }
            // Error hides the loader first, then hands the error code and any message carried in
            // the data to showFragmentError.
            ResultState.ERROR -> {
                fragment.hideLoading()
                showFragmentError(fragment, it.errorCode, it.data?.error_message)
            }
            // Loading only shows the loader; success and error hide it again, and any other status
            // does nothing.
            ResultState.LOADING -> {
                fragment.showLoading()
            }
            else -> {

            }
        }
    }

}
