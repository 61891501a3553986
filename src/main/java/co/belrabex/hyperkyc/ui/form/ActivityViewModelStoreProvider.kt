package co.belrabex.hyperkyc.ui.form

import androidx.fragment.app.Fragment
import androidx.lifecycle.h1

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> h1 {
    override fun invoke(): h1 {
        // Resolved on each call; throws if the fragment is detached, so invoke only after attach.
        return fragment.requireActivity().viewModelStore
    }
}
