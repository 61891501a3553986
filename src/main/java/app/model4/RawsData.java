/*
 * Gson model for the object under raws: dataset carries the education payload, publish holds a
 * PublishInfo, and success_message is a plain string. Any of the three stays null if its key is
 * missing, so callers reach the details through getDataset().getEducationDetails() only after null
 * checks.
 */
package app.model4;

import java.io.Serializable;

import app.model6.PublishInfo;

public final class RawsData implements Serializable {

    @com.google.gson.annotations.SerializedName("dataset")
    private EducationResponse dataset;

    @com.google.gson.annotations.SerializedName("publish")
    private PublishInfo publish;

    @com.google.gson.annotations.SerializedName("success_message")
    private String successMessage;

    public EducationResponse getDataset() {
        return dataset;
    }

    public PublishInfo getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setDataset(EducationResponse dataset) {
        this.dataset = dataset;
    }

    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
