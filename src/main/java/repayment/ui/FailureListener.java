/*
 * Callback receiving a failure type and its error message as strings.
 */
package repayment.ui;

public interface FailureListener {

    void notifyFailure(String failureType, String errorMessage);

}
