/*
 * Gson model of the body inside a response envelope: the nested data container, publish info, and
 * error and success message strings, each filled from the key named in its annotation. Keys
 * missing from the JSON leave their fields null.
 */
package model;

import app.model6.PublishInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class RawResponse implements Serializable {
    @SerializedName(value = "data")
    private DataContainer data;
    @SerializedName(value = "error_message")
    private String errorMessage;
    @SerializedName(value = "publish")
    private PublishInfo publish;
    @SerializedName(value = "success_message")
    private String successMessage;

    public DataContainer getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public PublishInfo getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setData(DataContainer data) {
        this.data = data;
    }

    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
