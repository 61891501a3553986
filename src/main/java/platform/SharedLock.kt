package platform

/** Gives the lock objects that code synchronizes on. */
object SharedLock {
  /** A new lock object each call, so each caller guards only its own state. */
  @JvmStatic
  fun get(): Any = Any()
}
