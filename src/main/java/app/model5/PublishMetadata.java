/*
 * Gson model for the publish block, holding developer and version strings read from keys of the
 * same names.
 */
package app.model5;

import com.google.gson.annotations.SerializedName;

public final class PublishMetadata {
    @SerializedName("developer")
    private String mDeveloper;  // The developer

    public final String getDeveloper() {
        return this.mDeveloper;
    }

    public void setDeveloper(String developer) {
        this.mDeveloper = developer;
    }

    /**
     * Kept as a String, so any version format in the JSON passes through without parsing.
     */
    @SerializedName("version")
    private String mVersion;    // The version

    public final String getVersion() {
        return this.mVersion;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }
}
