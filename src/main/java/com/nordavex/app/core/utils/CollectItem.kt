package com.nordavex.app.core.utils

import androidx.fragment.app.Fragment
import app.logging.collectLatestLifecycleFlow
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while the fragment is created (Fragment.collectLatestLifecycleFlow on the
 * fragment's own lifecycle: LoanRequestFragment collects from onCreate, before it has a view),
 * restarting [collect] for each newer value.
 */
fun <T> Fragment.collectItem(flow: Flow<T>, collect: suspend (T) -> Unit) =
    collectLatestLifecycleFlow(flow, this, collect = collect)
