package com.nordavex.app.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.logging.collectLatestLifecycleFlow
import kotlinx.coroutines.flow.Flow

/**
 * Call-site form of Fragment.collectLatestLifecycleFlow: collects [flow] in [owner]'s scope while
 * the fragment is at least created, restarting the block for each newer value.
 */
object FlowUtils {

    fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, owner: LifecycleOwner, collect: suspend (T) -> Unit) =
        fragment.collectLatestLifecycleFlow(flow, owner, collect = collect)

    fun <T> collectWithLifecycle(fragment: Fragment, flow: Flow<T>, owner: LifecycleOwner, collect: suspend (T) -> Unit) =
        collectFlow(fragment, flow, owner, collect)
}
