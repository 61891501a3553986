/*
 * Gives a fragment its host activity's ViewModelStore, so view models kept there are shared at
 * activity scope.
 */
package co.belrabex.hyperkyc.ui.form

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
