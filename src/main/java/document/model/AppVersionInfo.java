/*
 * Gson model for the publish object in PublishResponse. Gson fills the developer and version
 * strings from their JSON keys, and either one is null when its key is absent.
 */
package document.model;

/**
 * This class represents the info for app version
 */
public final class AppVersionInfo {

    @com.google.gson.annotations.SerializedName("developer")
    private String mDeveloper;

    @com.google.gson.annotations.SerializedName("version")
    private String mVersion;

    public String getDeveloper() {
        return mDeveloper;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setDeveloper(String mDeveloper) {
        this.mDeveloper = mDeveloper;
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }
}
