/*
 * Contract for the SDK's stored state: session and sync bookkeeping, event, attribute and session
 * records, device and push settings, remote config, and building JSON payloads from stored data.
 * It only declares methods; how data is kept is up to each implementation. Getters without
 * @NotNull are not ruled out from returning null.
 */
package storage;

import core.DevicePreferences;
import core.DeviceInfo;
import core.RemoteConfig;
import core.SdkMeta;
import core.Settings;
import core.SettingsJson;

import app.batch.SdkIdentifiers;

import sdk.SdkInstance;

import java.util.List;
import java.util.Set;

import listener.StorageListener;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import records.AttributeEntry;
import records.DataPoint;
import records.EventEntry;
import records.SessionRecord;

public interface SdkStorage {
    String getSessionId();

    void saveEvents(@NotNull List<DataPoint> eventList);

    void resetState();

    void clearAll();

    Settings findByName(@NotNull String name);

    @NotNull
    SdkInstance getInstanceMeta();

    long insertEvent(@NotNull DataPoint event);

    boolean isAppInForeground();

    void setLastSyncTime(long timestamp);

    String getDeviceToken();

    int getBatchSize();

    void setAppVersion(@NotNull String version);

    long getLastSyncTime();

    long getSavedTimestamp();

    void setOptOut(boolean optOut);

    /**
     * Raw List, so elements come back untyped and callers must cast them.
     */
    @NotNull
    List getAllEvents();

    void setPushEnabled(boolean enabled);

    long insertSession(@NotNull SessionRecord session);

    void setListener(@NotNull StorageListener listener);

    void setDebugMode(boolean debug);

    boolean isSyncRequired();

    void scheduleSync();

    void setSessionId(@NotNull String id);

    void setBadgeCount(int count);

    int deleteAttribute(@NotNull AttributeEntry attr);

    void deleteKey(@NotNull String key);

    @NotNull
    SdkIdentifiers getAttributes();

    @NotNull
    RemoteConfig getRemoteConfig();

    long insertAttribute(@NotNull AttributeEntry attribute);

    StorageListener getListener();

    @NotNull
    String getAccountId();

    /**
     * Unannotated for nullness, unlike most getters here, so the contract allows a null set.
     */
    Set<String> getStoredKeys();

    void clearOldEntries();

    void setRetryCount(int count);

    void removeEvent(@NotNull EventEntry entry);

    EventEntry getEntryByName(@NotNull String name);

    int getSessionCount();

    boolean isPushEnabled();

    @NotNull
    DeviceInfo getDeviceInfo();

    @NotNull
    String getAppId();

    @NotNull
    List getPendingEvents();

    @NotNull
    DevicePreferences getPreferences();

    void resetSession();

    boolean isEnabled();

    /**
     * JSONException is checked, so each caller must catch or declare it.
     */
    @NotNull
    SettingsJson getSettings() throws JSONException;

    boolean isInitialised();

    void clearCache();

    void saveTags(@NotNull Set<String> tagSet);

    @NotNull
    String getDeviceName();

    void clearDatabase();

    void updateConfig(@NotNull Settings config);

    /**
     * Builds from the given meta and may throw JSONException, like getSettings().
     */
    @NotNull
    JSONObject toJsonPayload(@NotNull SdkMeta meta) throws JSONException;

    void updateEntry(@NotNull EventEntry entry);

    int getAttributeCount(@NotNull AttributeEntry attribute);

    /**
     * Takes preferences, device info and meta as arguments rather than reading them from this
     * store, so the caller picks which values go in.
     */
    @NotNull
    JSONObject buildPayload(@NotNull DevicePreferences preferences, @NotNull DeviceInfo deviceInfo,
                            @NotNull SdkMeta meta) throws JSONException;
}
