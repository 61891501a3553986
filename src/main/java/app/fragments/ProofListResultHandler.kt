/*
 * Handles each state of the proof-list request for the employment-proof screen. Loading shows the
 * fragment's upload dialog. Success fills the proof picker and employment fields, then starts the
 * follow-up document fetch. Error either logs the user out or shows the server messages and closes
 * the activity. Nothing is returned; every effect is a write to the fragment's binding, fields or
 * view model.
 */
package app.fragments

import alvelin.AlveLinFragment
import analytics.CommonUtils
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import app.bank.response.AlveLinListResponse
import com.nordavex.app.R
import com.tordaza.TordaZa
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.core.resource.Resource
import app.core.resource.ResultState
import ralribex.PopupMenuClickListener
import app.utils.LogoutHelper
import app.utils.showToast

class ProofListResultHandler(private val fragment: AlveLinFragment) :
    Function1<Resource<AlveLinListResponse>, Unit> {

    override fun invoke(it: Resource<AlveLinListResponse>) {
        when (it.status) {

            ResultState.SUCCESS -> {
                // The loading dialog is dismissed first on both success and error, so it closes
                // even when the activity is finished below.
                fragment.uploadHelper?.dismiss()
                // A null proof list counts as failure and ends the screen. An empty list still
                // goes on, giving a menu with no items.
                if (it.data?.proofList != null) {
                    it.data?.proofList?.let { data ->
                        fragment.documents = data.filterNotNull()
                    }
                    fragment.popupMenu = PopupMenu(fragment.hostActivity, fragment.binding.proofEdit)
                    // Each menu item's id is its index in documents, with nulls already dropped.
                    // This lets the click listener map a chosen item back to the document at that
                    // position.
                    for (i in fragment.documents.indices) {
                        val title = fragment.documents[i]
                        fragment.popupMenu?.menu?.add(0, i, 0, title.name)
                    }
                    fragment.popupMenu?.setOnMenuItemClickListener(
                        PopupMenuClickListener(
                            fragment,
                            0x3
                        )
                    )

                    fragment.employmentInfo?.let {
                        // Here `it` is the fragment's employment info, not the outer resource; the
                        // designation and salary reads below use it too.
                        if (!it.data?.joiningDate.isNullOrEmpty()) {
                            fragment.binding.joiningDateEdit.setText(it.data?.joiningDate)
                            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val date = parser.parse(fragment.binding.joiningDateEdit.text.toString())
                            date?.let {
                                // The container is hidden when the joining date falls after the
                                // moment 45 days back, and shown otherwise. Joined 10 days ago
                                // gives GONE; joined 60 days ago gives VISIBLE.
                                fragment.binding.childFragmentContainer.visibility =
                                    if (date.after(Calendar.getInstance()
                                            .apply { add(Calendar.DAY_OF_YEAR, -45) }.time)
                                    ) View.GONE else View.VISIBLE
                                // With the container hidden, the docs section is always shown;
                                // with it shown, the EPFO status decides.
                                if (fragment.binding.childFragmentContainer.visibility != View.VISIBLE) {
                                    fragment.binding.clContainerDocs.visibility = View.VISIBLE
                                } else {

                                    when (fragment.epfoStatus) {
                                        EpfoStatus.BOTH_FLOW -> {
                                            fragment.binding.clContainerDocs.visibility = View.VISIBLE
                                        }

                                        EpfoStatus.WAITING_FOR_DATA, EpfoStatus.DATA_EXPIRED -> {
                                            fragment.binding.clContainerDocs.visibility = View.GONE
                                        }

                                        else -> {
                                            // Other statuses only ever hide the docs section, and
                                            // only when it is visible and the status is COMPLETED,
                                            // COMPLETE_WITH_BAA or PENDING. Any other case leaves
                                            // its visibility as it was.
                                            if (fragment.binding.clContainerDocs.visibility == View.VISIBLE && (
                                                    listOf(
                                                        EpfoStatus.COMPLETED,
                                                        EpfoStatus.COMPLETE_WITH_BAA,
                                                        EpfoStatus.PENDING
                                                    ).contains(fragment.epfoStatus)
                                                )
                                            ) {
                                                fragment.binding.clContainerDocs.visibility = View.GONE
                                            }
                                        }
                                    }
                                }

                                // The message follows the visibility just computed: eligible when
                                // the container is shown, ineligible by joining date when hidden.
                                if (fragment.helper.epfoEnabled) {
                                    if (fragment.binding.childFragmentContainer.visibility == View.VISIBLE) {
                                        fragment.epfoAnalyticsUseCase.showMessage(fragment.getString(R.string.epfo_eligible))
                                    } else {
                                        fragment.epfoAnalyticsUseCase.showMessage(fragment.getString(R.string.epfo_ineligible_doj))
                                    }
                                }

                            }

                        } else {
                            // An empty joining date hides the container without touching the docs
                            // section or sending the EPFO message.
                            fragment.binding.childFragmentContainer.visibility = View.GONE
                        }
                        fragment.binding.designationEdit.setText(it.data?.designation)
                        fragment.binding.salaryEdit.setText(it.data?.monthlyTakehomeSalary)
                        CommonUtils.logAndEndTimer(
                            "Salaried_Employment_Proof_Screen",
                            "source",
                            "TordaZaEventHelper",
                            "endTimer:  Salaried_Employment_Proof_Screen",
                            "Salaried_Employment_Proof_Screen"
                        )
                    }

                    // The fetch flag is 1 when the bank statement was updated and 0 otherwise.
                    // Nothing is fetched when there is no user id.
                    if (fragment.bankStatementUpdated) {
                        fragment.userSession?.userId?.let {
                            fragment.viewModel?.fetchAlveLinDocs(
                                it, 1
                            )
                        }
                    } else {
                        fragment.userSession?.userId?.let {
                            fragment.viewModel?.fetchAlveLinDocs(
                                it, 0
                            )
                        }
                    }
                    // The fragment is the lifecycle owner, so updates stop when it is destroyed.
                    fragment.viewModel?.alveLinDocs?.observe(
                        fragment,
                        ObserverWrapper(EpfoDocumentsObserver(fragment))
                    )
                    Log.v("TordaZaEventHelper", "endTimer:  Salaried_Employment_Proof_Timer")
                    TordaZa.endTimer("Salaried_Employment_Proof_Timer")
                } else {
                    fragment.hostActivity?.let { showToast(it, fragment.getString(R.string.something_went_wrong)) }
                    fragment.hostActivity?.finish()
                }
            }

            ResultState.ERROR -> {
                fragment.uploadHelper?.dismiss()
                // 403 logs the session out instead of finishing the activity. Other codes show
                // errorMessage and then message, each only when present, so up to two toasts
                // appear before finish.
                when (it.errorCode) {
                    403 -> LogoutHelper().logout(
                        fragment.hostActivity, fragment.getString(R.string.sessionL_logout_error_message)
                    )

                    else -> {
                        it.data?.errorMessage?.let { msg ->
                            fragment.hostActivity?.let { showToast(it, msg) }
                        }
                        it.data?.message?.let { msg -> fragment.hostActivity?.let { showToast(it, msg) } }
                        fragment.hostActivity?.finish()
                    }
                }
                // The event is logged for every error code, after the logout or finish call.
                AlveLinFragment.logEvent(fragment, it.toString())
            }

            ResultState.LOADING -> {
                fragment.uploadHelper?.show()
            }

            else -> {}
        }
    }

}
