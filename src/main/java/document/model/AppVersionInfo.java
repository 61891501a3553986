package document.model;

/**
 * This class represents the info for app version
 */
public final class AppVersionInfo {

    @wi.b_2("developer")
    private String mDeveloper;

    @wi.b_2("version")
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
