// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
// (firebase-config is not served by any registry here).
package com.google.firebase.remoteconfig;

/** One parameter's value as FirebaseRemoteConfig.getValue returns it. */
public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
