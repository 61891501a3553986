/*
 * Looks up the activity's default factory only when invoked, so it can be built before the
 * fragment attaches; requireActivity throws if it runs while detached.
 */
package com.nordavex.app.home.getcash.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Supplies the hosting activity's default view model factory. */
class ActivityFactoryProvider(
    val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
