package co.belrabex.hyperkyc.ui.form

import androidx.fragment.app.Fragment
import androidx.lifecycle.f1

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> f1.b {
    override fun invoke(): f1.b {
        // Uses the host activity's default factory; throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
