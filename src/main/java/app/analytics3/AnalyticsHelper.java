package app.analytics3;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The implementer receives the whole provider list and single events, and both arguments are
 * non-null.
 */
public interface AnalyticsHelper {
    void onListLoaded(@NotNull List<ProviderEntry> providerList);

    void onEvent(@NotNull AnalyticsEvent analyticsEvent);

    /** Sends one event; the form the disbursement and quick-payment analytics callers use. */
    default void track(@NotNull AnalyticsEvent analyticsEvent) {
        onEvent(analyticsEvent);
    }
}
