/*
 * Holds the settings holder that the welcome fragment reads preferences through, plus shared flows
 * that collectors see read-only. Each flow is created without replay, so a collector receives only
 * values emitted after it subscribes.
 */
package com.nordavex.app.subscription.obretec.presentation.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.settings.holder.SettingsHolder
import app.obretec.model.ObretecResponse

class ObretecViewModel(
    val useCase: SettingsHolder,
    app: Application
) : ViewModel() {

    private val mutableSelection = MutableSharedFlow<Any>()
    internal val selection: Flow<Any> = mutableSelection

    private val mutableBanners = MutableSharedFlow<Any>()

    internal val banners: Flow<Any> = mutableBanners

    private val mutableEvents = MutableSharedFlow<Any>()

    /**
     * asSharedFlow wraps the flow so callers cannot cast it back and emit, unlike selection and
     * banners, which are only up-cast.
     */
    internal val events = mutableEvents.asSharedFlow()

    /**
     * Test details fetched by ObretecViewModelCoroutine; like the flows above it keeps no replay.
     */
    internal val mutableTestDetails = MutableSharedFlow<ObretecResponse>()
    internal val testDetailsFlow: Flow<ObretecResponse> = mutableTestDetails

}
