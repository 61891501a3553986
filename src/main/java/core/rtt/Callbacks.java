/*
 * Listener interface of four no-argument outcome hooks returning nothing.
 */
package core.rtt;

public interface Callbacks {
    void onSuccess();

    void onFailure();

    void onCancel();

    void onComplete();
}
