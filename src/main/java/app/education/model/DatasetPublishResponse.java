/*
 * Holds the body of a publish call. Gson fills publish, dataset and success_message from the JSON
 * keys of the same names, and the education record is reached through the EducationWrapper in
 * dataset.
 */
package app.education.model;

import app.model6.PublishInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/*
    dataset Model class.
 */
public final class DatasetPublishResponse implements Serializable {
    /**
     * Each of these three fields stays null when its key is missing from the JSON, and the setters
     * store what they are given without checks.
     */
    @SerializedName("publish")
    private PublishInfo publish;
    @SerializedName("dataset")
    private EducationWrapper dataset;
    @SerializedName("success_message")
    private String successMessage;

    public EducationWrapper getDataset() {
        return dataset;
    }

    public PublishInfo getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setDataset(EducationWrapper dataset) {
        this.dataset = dataset;
    }

    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
