/*
 * Middle layer of the response: it holds a KycDocument dataset, the publish info and a success
 * message, each bound by its SerializedName key.
 */
package app.kyc.model;

import app.model6.PublishInfo;

public final class KycRaws {
    /**
     * dataset is null when the payload lacks its key, so callers must check it before reading
     * nested fields.
     */
    @com.google.gson.annotations.SerializedName("dataset")
    private KycDocument dataset;

    @com.google.gson.annotations.SerializedName("publish")
    private PublishInfo publish;

    @com.google.gson.annotations.SerializedName("success_message")
    private String successMessage;

    public KycDocument getDataset() {
        return dataset;
    }

    public PublishInfo getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setDataset(KycDocument dataset) {
        this.dataset = dataset;
    }

    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
