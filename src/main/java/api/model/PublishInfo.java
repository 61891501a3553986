/*
 * Gson model for the publish block of a response, holding developer and version strings. Both stay
 * null when their keys are missing because no defaults are assigned.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public final class PublishInfo {
    @SerializedName("developer")
    private String mDeveloper;
    @SerializedName("version")
    private String mVersion;
    
    public final String getDeveloper() {
        return this.mDeveloper;
    }
    
    public final String getVersion() {
        return this.mVersion;
    }
    
    public final void setDeveloper(String developer) {
        this.mDeveloper = developer;
    }
    
    public final void setVersion(String version) {
        this.mVersion = version;
    }
}
