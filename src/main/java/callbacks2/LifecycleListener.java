package callbacks2;

/** An interface to listen to lifecycle events. */
public interface LifecycleListener {

  void onStart();

  /**
   * Counterpart of onStart; nothing here enforces the order of calls.
   */
  void onStop();

}
