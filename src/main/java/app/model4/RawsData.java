package app.model4;

import java.io.Serializable;

/**
 * Each part is null until set or read from input; check getDataset() before going deeper.
 */
public final class RawsData implements Serializable {

    /**
     * Education data sits two levels down: dataset, then education_details.
     */
    @serialization.SerializedName("dataset")
    private EducationResponse dataset;

    @serialization.SerializedName("publish")
    private PublishDetails publish;

    @serialization.SerializedName("success_message")
    private String successMessage;

    public EducationResponse getDataset() {
        return dataset;
    }

    public PublishDetails getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setDataset(EducationResponse dataset) {
        this.dataset = dataset;
    }

    public void setPublish(PublishDetails publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
