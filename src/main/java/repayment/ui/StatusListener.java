/*
 * Callback receiving a status string together with an associated identifier.
 */
package repayment.ui;

public interface StatusListener {

    void notifyStatus(String status, String id);

}
