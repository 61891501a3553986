/*
 * Callback with one no-argument onReady method that returns nothing.
 */
package callbacks2;

public interface ReadyListener {

	void onReady();
}
