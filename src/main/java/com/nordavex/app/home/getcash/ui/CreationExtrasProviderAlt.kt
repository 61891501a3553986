/*
 * Always returns non-null creation extras. The lazy owner is touched only when no producer is
 * given or it yields null.
 */
package com.nordavex.app.home.getcash.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.Lazy
import androidx.lifecycle.viewmodel.CreationExtras
/** Uses the producer's extras if present, else the owner's defaults, else empty extras. */
class CreationExtrasProviderAlt(
    val extrasProducer: (() -> CreationExtras?)?,
    val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // Reading value can trigger the lazy's initializer the first time.
        val viewModelStoreOwner = owner.value
        // An owner without a default factory interface ends in CreationExtras.Empty.
        val hasDefaultViewModelProviderFactory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
