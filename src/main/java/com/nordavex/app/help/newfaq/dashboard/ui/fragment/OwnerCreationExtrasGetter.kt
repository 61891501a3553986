package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] from the given producer, else from the
 * owner's defaults, else empty extras
 *
 * @param ownerDelegate Composition of owner(Activity/Fragment)
 *
 * @constructor Creates an instance of [OwnerCreationExtrasGetter] and
 * specializes to [CreationExtras]
 */
internal class OwnerCreationExtrasGetter(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    /**
     * An explicit producer wins over the owner's defaults, and the owner is resolved only when no
     * producer is given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        // An owner without a default factory has no default extras, so empty extras are used.
        if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
