/*
 * Declares a pair of callbacks for the start and end of a load.
 */
package ralribex;

public interface KycProgressListener {
    void onLoadStart();
    void onLoadEnd();
}
