/*
 * Gson maps the raws key to a ProfileResponse; a missing or null raws leaves getRaws() null.
 */
package app.profile2;

import java.io.Serializable;

public final class RawsReply implements Serializable {
    @com.google.gson.annotations.SerializedName("raws")
    private ProfileResponse raws;

    public ProfileResponse getRaws() { return raws; }
    public void setRaws(ProfileResponse raws) { this.raws = raws; }
}
