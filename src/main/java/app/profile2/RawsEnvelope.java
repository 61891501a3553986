/*
 * Same shape as RawsReply, so the same raws JSON parses into either; getRaws() returns null
 * without that key.
 */
package app.profile2;

import java.io.Serializable;

/**
 * Envelope for {@code {"raws": {...}}}.
 */
public final class RawsEnvelope implements Serializable {
    public ProfileResponse getRaws() { return raws; }
    public void setRaws(ProfileResponse raws) { this.raws = raws; }

    @com.google.gson.annotations.SerializedName("raws")
    private ProfileResponse raws;
}
