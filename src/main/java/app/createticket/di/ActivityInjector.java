/*
 * Declares inject6, the one call CreateTicketContextListener makes on the activity's component.
 */
package app.createticket.di;

public interface ActivityInjector {
    void inject6();
}
