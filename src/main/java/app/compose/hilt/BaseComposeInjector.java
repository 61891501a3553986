/*
 * Single injection entry point that the compose base activity's component is cast to.
 */
package app.compose.hilt;

public interface BaseComposeInjector {

    void injectBaseComposeActivity();

}
