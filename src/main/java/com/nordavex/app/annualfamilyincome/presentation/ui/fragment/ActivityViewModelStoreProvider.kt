/*
 * Yields the hosting activity's ViewModelStore, so ViewModels resolved through it are shared by
 * that activity's fragments.
 */
package com.nordavex.app.annualfamilyincome.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
