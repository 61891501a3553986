/*
 * Holds one immutable configuration on top of an existing SdkInstance, which each constructor
 * hands to the superclass first.
 */
package config;

import attributes.AttributeStore;

import core.SdkConfiguration;

import sdk.SdkInstance;

import java.util.Set;

import logging.Logger;

public final class SdkConfig extends SdkInstance {
    public final String appId;
    public final Logger settings;
    public final String sdkKey;
    public final Set<String> allowedKeys;
    public final AttributeStore attributes;
    public final SdkConfiguration storageConfig;
    /**
     * Same fixed text for every instance, whichever constructor runs.
     */
    public final String sdkVersion = "6.2.0";

    /**
     * Short form: only appId and storageConfig are set, so settings, sdkKey, allowedKeys and
     * attributes are null and callers must check them before use.
     */
    public SdkConfig(SdkInstance instance, String appId, SdkConfiguration storageConfig) {
        super(instance);
        this.appId = appId;
        this.settings = null;
        this.sdkKey = null;
        this.allowedKeys = null;
        this.attributes = null;
        this.storageConfig = storageConfig;
    }

    /**
     * Full form, copying every argument into its matching field.
     */
    public SdkConfig(SdkInstance instance, String appId, String sdkKey, Set<String> allowedKeys,
                     Logger settings, AttributeStore attributes, SdkConfiguration config) {
        super(instance);
        this.appId = appId;
        this.settings = settings;
        this.sdkKey = sdkKey;
        this.allowedKeys = allowedKeys;
        this.attributes = attributes;
        this.storageConfig = config;
    }
}
