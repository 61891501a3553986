/*
 * Reacts to each state of the proof-type list request for ObreRiaProofFragment: loading shows the
 * fragment's dialog, error dismisses it and surfaces server messages, and success fills the
 * fragment's proofTypes, starts the documents fetch and builds the proof-type popup menu. The
 * observer writes straight into fragment fields, so the fragment's binding, view model and session
 * manager must be set when results arrive; a null one silently skips its step.
 */
package app.employment

import android.util.Log
import android.widget.PopupMenu
import app.bank.response.AlveLinListResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.ui.listeners2.MenuItemClickListener
import app.utils.showFragmentError
import app.utils.showToast
import com.nordavex.app.R
import com.tordaza.TordaZa

class AlveLinObserver(private val fragment: ObreRiaProofFragment) :
    Function1<Resource<AlveLinListResponse?>, Unit> {

    override operator fun invoke(proofListResponse: Resource<AlveLinListResponse?>) {
        when (proofListResponse.status) {
            ResultState.SUCCESS -> {
                fragment.dialogHelper?.dismiss()
                // A success without a proof list is treated as a failure: the user sees a toast
                // and the hosting activity is closed.
                if (proofListResponse.data?.proofList != null) {
                    proofListResponse.data?.proofList?.let { proofList ->
                        fragment.proofTypes =
                            proofList.filterNotNull() as ArrayList<AlveLinListResponse.ProofList>
                    }
                    // Documents are fetched only when a user id is present, and their results are
                    // rendered by EmploymentDocumentsObserver.
                    fragment.sessionManager?.userId?.let { userId ->

                        fragment.viewModel?.fetchAlveLinDocs(userId, null)
                    }
                    fragment.viewModel?.alveLinDocs?.observe(
                        fragment,
                        EmploymentDocumentsObserver(fragment)
                    )

                    fragment.proofTypeMenu =
                        PopupMenu(fragment.activity, fragment.binding?.etProofType)
                    for (i in fragment.proofTypes.indices) {
                        val item = fragment.proofTypes[i]
                        // Each menu item's id is its index in proofTypes, so the third type gets
                        // id 2 and a click can be mapped back to proofTypes[2].
                        fragment.proofTypeMenu?.menu?.add(0, i, 0, item.name)
                    }
                    fragment.proofTypeMenu?.setOnMenuItemClickListener(
                        MenuItemClickListener(fragment, 3)
                    )
                    fragment.employmentData?.data?.monthlyTakehomeSalary?.let {
                        fragment.binding?.etSalary?.setText(it)
                    }
                    Log.v("TordaZaEventHelper", "endTimer:  Salaried_Employment_Proof_Screen")
                    TordaZa.endTimer("Salaried_Employment_Proof_Screen")

                    Log.v("TordaZaEventHelper", "endTimer:  Salaried_Employment_Proof_Timer")
                    TordaZa.endTimer("Salaried_Employment_Proof_Timer")
                } else {
                    fragment.activity?.showToast(fragment.getString(R.string.something_went_wrong))
                    fragment.activity?.finish()
                }
            }

            ResultState.ERROR -> {
                fragment.dialogHelper?.dismiss()
                // If the response carries both errorMessage and message, showFragmentError runs
                // twice, once for each.
                proofListResponse.data?.errorMessage?.let {
                    fragment.showFragmentError(proofListResponse.errorCode, it)
                }
                proofListResponse.data?.message?.let {
                    fragment.showFragmentError(proofListResponse.errorCode, it)
                }
                fragment.logMessage(proofListResponse.toString())
            }

            ResultState.LOADING -> {
                fragment.dialogHelper?.show()
            }

            else -> {
                // do nothing
            }
        }
    }
}
