/*
 * Holds one parsed profile reply: Gson writes data, publish and success_message straight into the
 * fields by reflection, and any of the three stays null when its key is absent.
 */
package app.profile2;

import app.model6.PublishInfo;

import java.io.Serializable;

public final class ProfileResponse implements Serializable {
    /**
     * Check for null before chaining: with {"data":null}, getData().getFName() throws
     * NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("data")
    private UserProfile data;
    @com.google.gson.annotations.SerializedName("publish")
    private PublishInfo publish;
    @com.google.gson.annotations.SerializedName("success_message")
    private String successMessage;

    public UserProfile getData() {
        return data;
    }

    public PublishInfo getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setData(UserProfile data) {
        this.data = data;
    }

    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
