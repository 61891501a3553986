package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the owner's default [ViewModelProvider.Factory], falling back
 * to the fragment's one
 *
 * @param ownerDelegate Composition of owner(Activity/Fragment)
 * @param fragment composition of fragment
 *
 * @constructor Creates an instance of [ViewModelFactoryGetter]
 */
internal class ViewModelFactoryGetter(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The owner's factory is preferred; the fragment's default factory is used only when the
        // owner does not provide one.
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
