/*
 * Gives the ViewModelStore of the owner held in a Lazy, resolving that owner on the first call and
 * reusing it afterwards.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
