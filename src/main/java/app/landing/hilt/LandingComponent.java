package app.landing.hilt;

/**
 * This is the cast target in LandingContextListener; the generated component must implement it.
 */
public interface LandingComponent {
   void injectLandingActivity();
}
