/*
 * Gson model for a response's top level, mapping the JSON keys data, publish and success_message
 * to fields; absent keys leave the matching field null.
 */
package app.model5;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse {

    /**
     * Wraps the dataset object; getData returns null when the response had no data key.
     */
    @SerializedName("data")
    private DatasetInfo mData;
    public final DatasetInfo getData() {
        return this.mData;
    }
    public void setData(DatasetInfo data) {
        this.mData = data;
    }

    @SerializedName("publish")
    private PublishMetadata mPublish;
    public final PublishMetadata getPublish() {
        return this.mPublish;
    }
    public void setPublish(PublishMetadata publish) {
        this.mPublish = publish;
    }

    @SerializedName("success_message")
    private String mSuccessMessage;
    public final String getSuccessMessage() {
        return this.mSuccessMessage;
    }
    public void setSuccessMessage(String successMessage) {
        this.mSuccessMessage = successMessage;
    }
}
