/*
 * Builds view model creation extras anew on each call. The activity is looked up only at that
 * moment, and requireActivity throws if the fragment is detached.
 */
package com.nordavex.app.home.getcash.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
/** Uses the producer's extras if present, else the hosting activity's defaults. */
class ActivityExtrasProvider(
    val extrasProducer: (() -> CreationExtras?)?,
    val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // If there is no producer, this is null as well, so the code falls through to the
        // activity.
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
