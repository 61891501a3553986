/*
 * Stores the given EPFO status on the fragment, then shows or hides docsContainer to match it.
 * Only PENDING depends on other state. Every other listed status maps to a fixed visibility, and a
 * null or unlisted status leaves the container as it was.
 */
package app.fragments

import androidx.core.view.isVisible
import alvelin.AlveLinFragment
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

class DocumentSectionVisibility(private val fragment : AlveLinFragment) : Function1<EpfoStatus?, Unit>{
    override fun invoke(status: EpfoStatus?) {
        fragment.status = status
        when (status) {
            // PENDING hides the docs only when the adapter holds fewer than 2 items while
            // childContainer is visible. For example, 1 item with childContainer shown hides it,
            // and 2 items shows it.
            EpfoStatus.PENDING -> fragment.binding.docsContainer.isVisible = !(fragment.adapter?.itemCount!! < 2 && fragment.binding.childContainer.isVisible)
            EpfoStatus.COMPLETED -> fragment.binding.docsContainer.isVisible = false
            EpfoStatus.BOTH_FLOW -> fragment.binding.docsContainer.isVisible = true
            EpfoStatus.INELIGIBLE -> fragment.binding.docsContainer.isVisible = true
            EpfoStatus.WAITING_FOR_DATA -> fragment.binding.docsContainer.isVisible = false
            EpfoStatus.DATA_EXPIRED -> fragment.binding.docsContainer.isVisible = false
            EpfoStatus.FAILED -> fragment.binding.docsContainer.isVisible = true
            EpfoStatus.COMPLETE_WITH_BAA -> fragment.binding.docsContainer.isVisible = false
            else -> {}
        }
    }
}
