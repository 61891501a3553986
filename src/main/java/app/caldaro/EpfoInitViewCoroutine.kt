/*
 * Launches EpfoDataFetchWithTimeout as the coroutine body for the fragment's view model, on the IO
 * dispatcher.
 */
package app.caldaro

import androidx.lifecycle.viewModelScope
import app.bradeza.EpfoDataFetchWithTimeout
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpfoInitViewCoroutine(val fragment: EpfoFragment) {
    fun run() {

        val viewModel: EPFOViewModel = fragment.viewModel
        // Using viewModelScope cancels this job once the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = EpfoDataFetchWithTimeout(viewModel))
    }
}
