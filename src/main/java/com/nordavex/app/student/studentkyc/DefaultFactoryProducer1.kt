/*
 * Adapts a ComponentActivity into a zero-argument function that yields its default
 * ViewModelProvider.Factory, for callers that need the factory lazily.
 */
package com.nordavex.app.student.studentkyc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Supplies the activity's default ViewModel factory. */
class DefaultFactoryProducer1(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    /**
     * The property is read on each call rather than being cached at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
