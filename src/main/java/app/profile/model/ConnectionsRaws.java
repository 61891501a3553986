/*
 * Sits between the response wrapper and the page: it holds the page of connections under dataset,
 * a PublishInfo under publish and a success message, each bound to its JSON key and reached
 * through a getter and setter.
 */
package app.profile.model;

import app.model6.PublishInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ConnectionsRaws implements Serializable {
    /**
     * Null when the dataset key is absent, so getDataset() must be checked before its page is
     * read.
     */
    @SerializedName("dataset")
    private ConnectionPage dataset;
    @SerializedName("publish")
    private PublishInfo publish;
    @SerializedName("success_message")
    private String successMessage;

    public ConnectionPage getDataset() {
        return dataset;
    }

    public PublishInfo getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setDataset(ConnectionPage dataset) {
        this.dataset = dataset;
    }

    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
