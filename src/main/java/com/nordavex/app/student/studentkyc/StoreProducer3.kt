/*
 * Adapts a ComponentActivity into a zero-argument function that yields its ViewModelStore only
 * when invoked.
 */
package com.nordavex.app.student.studentkyc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Supplies the activity's ViewModel store. */
class StoreProducer3(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    /**
     * The store is fetched anew on every call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
