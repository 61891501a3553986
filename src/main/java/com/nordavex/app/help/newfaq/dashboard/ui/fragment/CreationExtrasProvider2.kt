/*
 * Supplies the CreationExtras for building a view model, as a no-argument function that a view
 * model lazy delegate can call.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider2(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    // Explicit extras win; otherwise the owner's defaults, otherwise empty extras
    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        // A non-null producer result that is not CreationExtras makes this cast throw
        // ClassCastException.
        var defaultViewModelCreationExtras: CreationExtras? = function0?.invoke() as CreationExtras?
        if (defaultViewModelCreationExtras == null) {
            // The lazy owner is resolved only when the producer is missing or yields null.
            val owner: ViewModelStoreOwner = ownerDelegate.value
            defaultViewModelCreationExtras =
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
        return defaultViewModelCreationExtras
    }
}
