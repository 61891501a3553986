package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] from the given producer, else from the
 * owner's defaults, else empty extras
 *
 * @param ownerDelegate Composition of owner(Activity/Fragment)
 *
 * @constructor Creates an instance of [CreationExtrasGetter]
 */
class CreationExtrasGetter(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    /**
     * An explicit producer wins over the owner's defaults, and the owner is resolved only without
     * one.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        // Owners lacking a default factory fall back to empty extras.
        if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
