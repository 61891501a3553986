/*
 * Declares a store of NotificationPayload entries looked up by event id, along with Bundle views
 * of them, a size, per-event timestamps, a version, a session id and active and enabled flags.
 * Only the contract is declared. NotNull marks every String and payload argument and the
 * getBundles result.
 */
package session.store;

import android.os.Bundle;

import java.util.List;

import pushmodel.NotificationPayload;

import org.jetbrains.annotations.NotNull;

public interface SessionStore {

    public abstract int getSize();

    public abstract long getTimestamp(@NotNull String eventId);

    public abstract void setVersion(int version);

    public abstract boolean isActive();

    public abstract long insertEntry(@NotNull NotificationPayload event);

    public abstract NotificationPayload getEntry(@NotNull String eventId);

    public abstract void remove(@NotNull String key);

    public abstract boolean contains(@NotNull String eventId);

    @NotNull
    abstract List<Bundle> getBundles();

    public abstract Bundle getBundle(@NotNull String eventId);

    public abstract int indexOf(@NotNull Bundle bundle);

    public abstract String getSessionId();

    public abstract void setEnabled(boolean enabled);
}
