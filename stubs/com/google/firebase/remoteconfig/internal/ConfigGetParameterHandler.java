// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
// (firebase-config is not served by any registry here): the reader of config values.
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    /** The string forms read as a true boolean. */
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|yes|on)$", Pattern.CASE_INSENSITIVE);

    /** Whether the container's value of the key reads as true; false when it has none. */
    public static boolean getBoolean(ConfigContainer container, String key) {
        String value = container.getValues().get(key);
        return value != null && TRUE_REGEX.matcher(value).matches();
    }
}
