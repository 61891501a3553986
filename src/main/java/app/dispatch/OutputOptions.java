/*
 * Carries the recording metadata, read as a location and a timestamp, for every output option
 * type; it is set once in the constructor and cannot be reassigned.
 */
package app.dispatch;

import android.location.Location;

import androidx.annotation.NonNull;

public abstract class OutputOptions {
    @NonNull
    public final Metadata metadata;

    public abstract static class Metadata {

        public abstract static class Builder<B> {
        }

        public abstract Location getLocation();

        public abstract long getTimestamp();
    }

    public OutputOptions(@NonNull Metadata metadata) {
        this.metadata = metadata;
    }
}
