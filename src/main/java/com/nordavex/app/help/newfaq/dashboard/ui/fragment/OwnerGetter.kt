package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] created by the given producer
 *
 * @param ownerProducer A function that produces the owner
 *
 * @constructor Creates an instance of [OwnerGetter]
 */
internal class OwnerGetter(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    /**
     * The producer runs on every invoke, so repeated calls may yield different owners.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
