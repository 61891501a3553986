/*
 * Returns the ViewModelStore of a lazily resolved owner, which is produced on the first call and
 * then reused.
 */
package com.nordavex.app.annualfamilyincome.presentation.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
