package app.tasks

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the resolver that DispatchRunnable (scope 0) runs through its steps for this session.
 */
class SessionController(val resolver: ScriptResolver = ScriptResolver())

/** Told of the resolver's state each time the resolver flushes. */
fun interface AccountAddedCallback {
    fun onAccountAdded(state: ScriptResolver.State)
}

/**
 * Runs one pass: prepare, reset, attach a state, add observers, flush to them, finish. A step out of
 * order throws IllegalStateException; abort() ends the pass and drops its observers.
 */
class ScriptResolver {

    enum class Phase { IDLE, PREPARED, ATTACHED, FLUSHED, FINISHED, ABORTED }

    /** What observers are given: the pass number and whether the resolver was busy when it started. */
    class State(val pass: Int, val busy: Boolean)

    @Volatile
    private var busy = true

    @Volatile
    var phase = Phase.IDLE
        private set

    private var passes = 0
    private var attached: State? = null
    private val observers = ArrayList<AccountAddedCallback>()

    /** The state of the current pass. */
    val state: State
        get() = State(passes, busy)

    /** The thread that last completed a pass; null until one has. */
    @Volatile
    var runnerWrapperThread: Thread? = null

    /** Set once a pass has completed. */
    val completed = AtomicBoolean(false)

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    fun prepare() {
        check(phase != Phase.PREPARED && phase != Phase.ATTACHED) { "A pass is already running" }
        passes++
        phase = Phase.PREPARED
    }

    /** Drops what an earlier pass attached and observed. */
    fun reset() {
        check(phase == Phase.PREPARED) { "reset() before prepare()" }
        attached = null
        synchronized(observers) { observers.clear() }
    }

    fun attach(state: State) {
        check(phase == Phase.PREPARED) { "attach() before prepare()" }
        attached = state
        phase = Phase.ATTACHED
    }

    fun observe(callback: AccountAddedCallback) {
        synchronized(observers) { observers.add(callback) }
    }

    /** Gives the attached state to every observer. */
    fun flush() {
        val state = attached ?: throw IllegalStateException("flush() without an attached state")
        val current = synchronized(observers) { ArrayList(observers) }
        for (observer in current) observer.onAccountAdded(state)
        phase = Phase.FLUSHED
    }

    fun finish() {
        check(phase == Phase.FLUSHED) { "finish() before flush()" }
        phase = Phase.FINISHED
    }

    fun abort() {
        attached = null
        synchronized(observers) { observers.clear() }
        phase = Phase.ABORTED
    }
}
