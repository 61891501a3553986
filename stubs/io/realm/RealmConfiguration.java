// Stand-in for Realm's io.realm.RealmConfiguration (Realm's runtime needs native code and is not in this build):
// names the in-memory store a Realm opens and whether it may be written on the UI thread.
package io.realm;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private boolean allowWritesOnUiThread;

        /** Realm.init must have run first, as with Realm itself. */
        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /** Lets write transactions run on the main (UI) thread; off by default. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
