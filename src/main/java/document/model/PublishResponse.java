/*
 * Gson model reached through DocumentResponse.raws. The data field starts as an empty
 * DocumentPage, so a missing data key still gives an object with an empty dataset.
 */
package document.model;

/**
 * This class holds the publish info, the success
 * message and the page of documents
 */
public final class PublishResponse {

    @com.google.gson.annotations.SerializedName("data")
    private DocumentPage mData = new DocumentPage();

    /**
     * No initializer, so this stays null when the publish key is absent.
     */
    @com.google.gson.annotations.SerializedName("publish")
    private AppVersionInfo mPublish;

    /**
     * Null when the response has no success_message key.
     */
    @com.google.gson.annotations.SerializedName("success_message")
    private String mSuccessMessage;

    public DocumentPage getData() {
        return mData;
    }

    public AppVersionInfo getPublish() {
        return mPublish;
    }

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setData(DocumentPage data) {
        mData = data;
    }

    public void setPublish(AppVersionInfo publish) {
        mPublish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        mSuccessMessage = successMessage;
    }

}
