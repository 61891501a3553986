/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. A result of any other
 * type throws ClassCastException.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProvider(private val ownerProducer: Function0<*>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
