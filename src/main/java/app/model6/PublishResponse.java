/*
 * Gson model for a response body holding notification data, publish info and a success message.
 */
package app.model6;

import com.google.gson.annotations.SerializedName;

public final class PublishResponse {
    @SerializedName("data")
    private NotificationData mData = new NotificationData();
    @SerializedName("publish")
    private PublishInfo mPublish;
    @SerializedName("success_message")
    private String mSuccessMessage;

    public NotificationData getData() {
        return this.mData;
    }

    public PublishInfo getPublish() {
        return this.mPublish;
    }

    public String getSuccessMessage() {
        return this.mSuccessMessage;
    }

    public void setData(NotificationData value) {
        this.mData = value;
    }

    public void setPublish(PublishInfo value) {
        this.mPublish = value;
    }

    public void setSuccessMessage(String value) {
        this.mSuccessMessage = value;
    }
}
