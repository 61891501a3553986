/*
 * Single injection entry point that the RensaRioFragment component is cast to.
 */
package app.clicks3;

public interface RensaRioFragmentInjector {
    public void inject();
}
