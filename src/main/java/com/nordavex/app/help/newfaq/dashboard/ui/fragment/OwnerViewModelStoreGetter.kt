package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner
 *
 * @param ownerDelegate Composition of owner(Activity/Fragment)
 *
 * @constructor Creates an instance of [OwnerViewModelStoreGetter]
 */
internal class OwnerViewModelStoreGetter(
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    /**
     * The lazy owner is read only here, so it is resolved when the store is first needed.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
