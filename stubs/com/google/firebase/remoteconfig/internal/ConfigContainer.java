// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config is
// not served by any registry here): the config values in force, by key.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Map;

public class ConfigContainer {
    private final Map<String, String> values;

    public ConfigContainer(Map<String, String> values) {
        this.values = values;
    }

    public ConfigContainer() {
        this(Collections.emptyMap());
    }

    public Map<String, String> getValues() {
        return values;
    }
}
