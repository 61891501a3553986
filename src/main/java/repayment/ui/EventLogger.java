/*
 * Records one event; the value is a boxed Double, so it may be null.
 */
package repayment.ui;

public interface EventLogger {

    void logEvent(String category, String action, Double value, String label, boolean isFromMD, String screenName, String eventId);

}
