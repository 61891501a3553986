/*
 * Delivers each value given to setValue to at most one observer, at most once. A pending flag is
 * set on every write, and each registered observer is wrapped so that it forwards the value only
 * if it can clear that flag.
 */
package app.events2

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    // ------------------------------------------------
    // Observe
    // ------------------------------------------------

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    // ------------------------------------------------
    // Set value (ONLY place pending=true happens)
    // ------------------------------------------------

    override fun setValue(value: T?) {
        // The flag is raised before super.setValue dispatches, so the wrappers see true when they
        // are called.
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
