/*
 * Single injection entry point that the shop activity's component is cast to.
 */
package app.clicks3;

public interface MobyShopActivityInjector {
    public void injectMobyShopActivity();
}
