package app.caldaro;

/**
 * EpfoFragment's generated component is cast to this, and inject() runs once.
 */
public interface EpfoFragmentInjector {
    void inject();
}
