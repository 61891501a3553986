/*
 * Gson model for a publish block; its developer and version strings stay null when the keys are
 * absent.
 */
package app.model6;

import com.google.gson.annotations.SerializedName;

public final class PublishInfo {
    @SerializedName("developer")
    private String mDeveloper;
    @SerializedName("version")
    private String mVersion;

    public String getDeveloper() {
        return this.mDeveloper;
    }

    public String getVersion() {
        return this.mVersion;
    }

    public void setDeveloper(String value) {
        this.mDeveloper = value;
    }

    public void setVersion(String value) {
        this.mVersion = value;
    }
}
