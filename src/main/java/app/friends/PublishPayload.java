/*
 * Gson-mapped body carried inside ApiEnvelope. It pairs a success message with the connection page
 * under dataset and a PublishInfo object under publish.
 */
package app.friends;

import app.model6.PublishInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PublishPayload implements Serializable {
    @SerializedName("success_message")
    private String successMessage;

    /**
     * Null when the response omits dataset, so readers of the connection list must check it first.
     */
    @SerializedName("dataset")
    private ConnectionPage dataset;

    @SerializedName("publish")
    private PublishInfo publish;

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public ConnectionPage getDataset() {
        return dataset;
    }

    public void setDataset(ConnectionPage dataset) {
        this.dataset = dataset;
    }

    public PublishInfo getPublish() {
        return publish;
    }

    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

}
