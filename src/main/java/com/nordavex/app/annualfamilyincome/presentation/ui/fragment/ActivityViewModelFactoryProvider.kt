/*
 * Returns the hosting activity's default ViewModel factory, read on each call; requireActivity
 * throws when the fragment is detached.
 */
package com.nordavex.app.annualfamilyincome.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
