/*
 * Reads the activity's store only when invoked, so view models kept there outlive this fragment;
 * invoking while detached makes requireActivity throw.
 */
package com.nordavex.app.home.getcash.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Supplies the hosting activity's view model store. */
class ActivityStoreProvider(
    val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
