/*
 * Handles each state of the request for the fragment's uploaded documents, showing uploadHelper
 * while loading and dismissing it on success or error. On success it turns the returned documents
 * into DocData rows for the adapter and stores alveLinId as selectedIndex. It also copies the
 * matching document's name into proofEdit. It then either hides clContainerDocs or passes the
 * stored EPFO response to the state's listener, depending on the list and fragment.epfoStatus. A
 * 403 error logs the user out.
 */
package app.fragments

import alvelin.AlveLinFragment
import androidx.core.view.isVisible
import app.bank.response.AlveLinIdsList
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import app.kyc2.DocData
import app.utils.LogoutHelper
import com.nordavex.app.R

class EpfoDocumentsObserver(private val fragment : AlveLinFragment) : Function1<Resource<AlveLinIdsList>,Unit> {

    override fun invoke(it: Resource<AlveLinIdsList>) {
        val loader = fragment.uploadHelper
    when (it.status) {
        ResultState.LOADING -> {
            loader?.show()
        }
        ResultState.SUCCESS -> {
            loader?.dismiss()
            if (it.data?.data != null) {
                if(it.data?.data?.documents !=null){
                    val docDataList = ArrayList<DocData>()
                    it.data?.data?.documents?.forEach { doc ->
                        run {
                            // A null document, or null fields on one, pass through as nulls into
                            // DocData.
                            val data = DocData(doc?.fileType, doc?.actualPath, doc?.mediaPath)
                            docDataList.add(data)
                        }
                    }
                    fragment.adapter?.dataList = docDataList
                    fragment.selectedIndex = it.data?.data?.alveLinId
                    // fragment.documents is scanned only when the id is non-null. Each document
                    // whose id matches sets proofEdit's text, so with duplicate ids the last match
                    // wins.
                    fragment.selectedIndex?.let { id ->
                        for (document in fragment.documents) {
                            if (fragment.selectedIndex == document.id) {
                                fragment.binding.proofEdit?.setText(
                                    document.name
                                )
                            }
                        }
                    }
                }
                // The checks below run in order and stop at the first one that hides the
                // container. They hide it for an empty list while PENDING, or for a non-empty list
                // while COMPLETED, COMPLETE_WITH_BAA, WAITING_FOR_DATA or DATA_EXPIRED. If
                // documents is null, none of them match.
                if (it.data?.data?.documents?.isEmpty() == true && fragment.epfoStatus == EpfoStatus.PENDING) {
                    fragment.binding.clContainerDocs.isVisible = false
                    return
                }
                if (it.data?.data?.documents?.isNotEmpty() == true && (fragment.epfoStatus == EpfoStatus.COMPLETED || fragment.epfoStatus ==EpfoStatus.COMPLETE_WITH_BAA)) {
                    fragment.binding.clContainerDocs.isVisible = false
                    return
                }
                if (it.data?.data?.documents?.isNotEmpty() == true && fragment.epfoStatus ==EpfoStatus.WAITING_FOR_DATA) {
                    fragment.binding.clContainerDocs.isVisible = false
                    return
                }
                if (it.data?.data?.documents?.isNotEmpty() == true && fragment.epfoStatus ==EpfoStatus.DATA_EXPIRED){
                    fragment.binding.clContainerDocs.isVisible = false
                    return
                }
                // This branch is reached only with documents present and any other status. If
                // state or its listener is null, nothing is invoked.
                if (it.data?.data?.documents?.isNotEmpty() == true){
                    val helper = fragment.getHelper()
                    val response = fragment.employmentInfo?.data?.epfo
                    helper.state?.responseListener?.invoke(response)
                }
            }
        }
        ResultState.ERROR -> {
            loader?.dismiss()
            // Every error is logged whatever its code, and only 403 gets further handling.
            AlveLinFragment.logEvent(fragment, it.toString())
            when (it.errorCode) {
                403 -> {
                    LogoutHelper().logout(
                        fragment.hostActivity,
                        fragment.getString(R.string.sessionL_logout_error_message)
                    )
                }

            }
        }
        else -> {

        }
    }
    }
}
