package app.injection2;

/**
 * Injector that the dashboard base casts its generated component to.
 */
public interface DashboardInjector {
    void injectDashboardFragment();
}
