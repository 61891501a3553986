// Stand-in for androidx.hilt:hilt-navigation-fragment (not served by any registry here; the served
// hilt-navigation 1.2.0 has the factory it needs): a view model scoped to the navigation graph
// navGraphId, created through Hilt's factory for that graph's back-stack entry.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) {
        HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(navGraphId))
    }
