/*
 * Extension helpers tie clicks, back presses and Flow collection to Android lifecycles. The
 * collectors use repeatOnLifecycle, which cancels collection when the lifecycle drops below the
 * given state and restarts it on return, and collectLatest, which cancels an unfinished collect
 * call when a newer value arrives.
 */
package app.logging

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun View.setDebouncedClickListener(action: () -> Unit) {
    // Replaces any click listener already set on this view.
    setOnClickListener(DebouncedClickListener(800L, action))
}

fun <T> AppCompatActivity.collectFlowWhenCreated(
    flow: Flow<T>,
    collect: suspend (T) -> Unit
) {
    val state = Lifecycle.State.CREATED
    lifecycleScope
        .launch {
            // With CREATED, collection keeps running while the activity is stopped and ends only
            // when it is destroyed.
            repeatOnLifecycle(state) {
                flow.collectLatest(collect)
            }
        }
}

fun Fragment.addBackPressCallback(owner: LifecycleOwner, invoke: () -> Unit) {
    // The callback starts enabled and is removed automatically when owner is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
        owner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                invoke()
            }
        })
}

fun <T> Fragment.collectLatestLifecycleFlow(
    flow: Flow<T>,
    viewLifecycleOwner: LifecycleOwner = this.viewLifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    collect: suspend (T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope
        .launch {
            // Repeats on the fragment's own lifecycle, launched in the view lifecycle scope
            repeatOnLifecycle(state) {
                flow.collectLatest(collect)
            }
        }
}
