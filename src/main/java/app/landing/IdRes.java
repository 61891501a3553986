package app.landing;

/**
 * View ids of the rich landing screen.
 */
public final class IdRes {
    /**
     * A compile-time constant, so callers inline it and must be recompiled after a change.
     */
    public static final int moeRichLandingWebView     = 2131363851;
}
