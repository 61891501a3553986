package app.caldaro

import androidx.lifecycle.viewModelScope
import app.bradeza.EpfoDataFetchWithTimeout
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel
import m80.g0_2
import m80.q0_2

class EpfoInitViewCoroutine(val fragment: EpfoFragment) {
    fun run() {

        // Runs EpfoDataFetchWithTimeout under viewModelScope, which is cancelled once this view
        // model is cleared.
        val viewModel: EPFOViewModel = fragment.getViewModel()
        // The trailing 2 leaves the start argument at its default value
        g0_2.m(
            viewModel.viewModelScope,
            q0_2.c,
            null,
            EpfoDataFetchWithTimeout(viewModel),
            2
        )
    }
}
