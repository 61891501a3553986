package com.nordavex.app.core.utils

import androidx.fragment.app.Fragment
import app.logging.collectLatestLifecycleFlow
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while the fragment's view exists (Fragment.collectLatestLifecycleFlow on the view
 * lifecycle), restarting [collect] for each newer value.
 */
fun <T> Fragment.collectItem(flow: Flow<T>, collect: suspend (T) -> Unit) =
    collectLatestLifecycleFlow(flow, viewLifecycleOwner, collect = collect)
