package com.nordavex.app.home.getcash.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.Lazy

/** Supplies the view model store of the lazily resolved owner. */
class OwnerStoreProviderAlt(
    val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    /**
     * Reading owner.value resolves the lazy owner here at the latest, so the owner must be
     * available before the store is first requested.
     */
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
