package document.model;

/**
 * This class holds the publish info, the success
 * message and the page of documents
 */
public final class PublishResponse {

    @wi.b_2("data")
    private DocumentPage mData = new DocumentPage();

    @wi.b_2("publish")
    private AppVersionInfo mPublish;

    @wi.b_2("success_message")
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
