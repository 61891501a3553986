/*
 * Declares the hooks a pluggable in-app component must implement: one-time module setup, app open,
 * logout and SDK init events tied to an SdkInstance, four activity lifecycle callbacks, payload
 * parsing and notification receipt.
 */
package app.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import core.AnalyticsEvent;
import pushmodel.NotificationPayload;
import sdk.SdkInstance;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import payload.ParsedPayload;

public interface InAppModule {
    void initialiseModule(@NotNull Context context);

    void onAppOpen(@NotNull Context context, @NotNull SdkInstance sdkInstance);

    void onLogout(@NotNull Context context, @NotNull SdkInstance sdkInstance);

    void onSdkInit(@NotNull Context context, @NotNull SdkInstance sdkInstance, @NotNull Bundle metaData);

    void onActivityStarted(@NotNull Activity activity);

    void onActivityPaused(@NotNull Activity activity);

    void onActivityResumed(@NotNull Activity activity);

    void onActivityStopped(@NotNull Activity activity);

    /**
     * Converts a notification payload into a ParsedPayload; implementations may throw
     * JSONException when the payload content cannot be read as JSON.
     */
    @NotNull
    ParsedPayload parsePayload(@NotNull NotificationPayload notificationPayload) throws JSONException;

    void onNotificationReceived(@NotNull Context context, @NotNull SdkInstance sdkInstance, @NotNull AnalyticsEvent analyticsEvent);
}
