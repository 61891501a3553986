/*
 * Puts the mandate list from a history response into the fragment's lazily created adapter, then
 * updates the progress bar and the empty text. A response with null data or a null mandate list
 * changes nothing.
 */
package autopay.ui

import androidx.core.view.isVisible
import com.nordavex.app.autopay.ui.fragment.AutoPayMandatesFragment
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse

/**
 * Fills the mandates list from the history response
 * */

class MandatesResponseObserver(private val fragment: AutoPayMandatesFragment) {
    suspend fun onResponse(it: AutoPayMandateHistoryResponse) {
        it.data?.mandate?.let { res ->
            val result = res.toMutableList()
            fragment.adapterLazy.value.apply {
                this.items = result
                // The whole list is redrawn, because no per-item change is reported to the
                // adapter.
                this.notifyDataSetChanged()
            }
            with(fragment) {
                if (binding.progressBar.isShown) {
                    binding.progressBar.isVisible = false
                }
                if (res.isNotEmpty()) {
                    binding.emptyText.isVisible = true
                }
            }
        }
    }
}
