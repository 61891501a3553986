package app.fragments

import androidx.core.view.isVisible
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

class DocumentSectionVisibility(private val fragment : AlveLinFragment) : Function1<EpfoStatus?, Unit>{
    override fun invoke(status: EpfoStatus?) {
        // Stored before the switch so EpfoDocumentsObserver can read it. A null status is stored
        // but leaves visibility unchanged.
        fragment.epfoStatus = status
        when (status) {
            // Hidden only when fewer than two documents are listed and the child container is
            // visible. The adapter must be set, or !! throws.
            EpfoStatus.PENDING -> fragment.binding.clContainerDocs.isVisible = !(fragment.adapter?.itemCount!! < 2 && fragment.binding.childFragmentContainer.isVisible)
            EpfoStatus.COMPLETED -> fragment.binding.clContainerDocs.isVisible = false
            EpfoStatus.BOTH_FLOW -> fragment.binding.clContainerDocs.isVisible = true
            EpfoStatus.INELIGIBLE -> fragment.binding.clContainerDocs.isVisible = true
            EpfoStatus.WAITING_FOR_DATA -> fragment.binding.clContainerDocs.isVisible = false
            EpfoStatus.DATA_EXPIRED -> fragment.binding.clContainerDocs.isVisible = false
            EpfoStatus.FAILED -> fragment.binding.clContainerDocs.isVisible = true
            EpfoStatus.COMPLETE_WITH_BAA -> fragment.binding.clContainerDocs.isVisible = false
            else -> {}
        }
    }
}
