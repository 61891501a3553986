/*
 * Supplies CreationExtras for a ViewModel lookup, falling back step by step.
 */
package com.nordavex.app.home.getcash.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // The given producer wins unless it is null or returns null. Then the lazy owner is
        // resolved and its default extras are used, and Empty is used if the owner lacks
        // HasDefaultViewModelProviderFactory.
        return producer?.invoke()?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?: CreationExtras.Empty
    }
}
