package com.prilalia.android.commonsdk.model;

import com.google.gson.JsonElement;

/**
 * This class contains configuration settings used in the SDK.
 *
 * It includes various properties that define the behavior of different functionalities
 * within the SDK.
 */
public class S3Config {

    /**
     * The discoveryRetries property sets the number of retry attempts for account discovery.
     *
     * By default, this property is initialized to 1 until it is set.
     */
    private int discoveryRetries = 1;

    /**
     * The linkingRetries property sets the number of retry attempts for account linking.
     *
     * By default, this property is initialized to 1 until it is set.
     */
    private int linkingRetries = 1;

    /**
     * The isCurrentAccountFilterEnabled property determines whether the SDK shows all valid types of linked accounts
     * to the user or hides the 'Current' account type.
     *
     * By default, this property is initialized to false until it is set.
     */
    private boolean isCurrentAccountFilterEnabled = false;


    public void setDiscoveryRetries(int discoveryRetries) {
        this.discoveryRetries = discoveryRetries;
    }

    public void setLinkingRetries(int linkingRetries) {
        this.linkingRetries = linkingRetries;
    }

    public void setDiscoveryRetries(JsonElement discoveryRetries) {
        this.discoveryRetries = (discoveryRetries==null)? 1: discoveryRetries.getAsInt();
    }

    public void setLinkingRetries(JsonElement linkingRetries) {
        this.linkingRetries = (linkingRetries==null)? 1: linkingRetries.getAsInt();
    }

    public int getDiscoveryRetries() {
        return discoveryRetries;
    }

    public boolean getIsCurrentAccountFilterEnabled(){
        return isCurrentAccountFilterEnabled;
    }

    public int getLinkingRetries() {
        return linkingRetries;
    }

    public void setCurrentAccountFilterEnabled(JsonElement isCurrentAccountFilterEnabled) {
        this.isCurrentAccountFilterEnabled = (isCurrentAccountFilterEnabled==null)? false: isCurrentAccountFilterEnabled.getAsBoolean();
    }

}
