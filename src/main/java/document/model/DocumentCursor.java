/*
 * Gson model for the next object of a DocumentPage: one document's id, name, status, priority,
 * message and comments, each kept as a raw String.
 */
package document.model;

public final class DocumentCursor {

    /**
     * Here the value is a String, while DocumentItem maps the same added_comments key to an
     * Object. A non-string value here fails parsing.
     */
    @com.google.gson.annotations.SerializedName("added_comments")
    private String mAddedComments;
    @com.google.gson.annotations.SerializedName("doc_msg")
    private String mDocMsg;
    /**
     * Gson matches keys exactly, so the doccument_id spelling must stay as written or this field
     * stays null.
     */
    @com.google.gson.annotations.SerializedName("doccument_id")
    private String mDoccumentId;
    /**
     * The same exact-match rule applies to the docuement_status spelling.
     */
    @com.google.gson.annotations.SerializedName("docuement_status")
    private String mDocuementStatus;
    @com.google.gson.annotations.SerializedName("document_name")
    private String mDocumentName;
    /**
     * Kept as a String, so any ordering by priority needs parsing by the caller.
     */
    @com.google.gson.annotations.SerializedName("priority_level")
    private String mPriorityLevel;

    public String getAddedComments() {
        return mAddedComments;
    }

    public String getDocMsg() {
        return mDocMsg;
    }

    public String getDoccumentId() {
        return mDoccumentId;
    }

    public String getDocuementStatus() {
        return mDocuementStatus;
    }

    public String getDocumentName() {
        return mDocumentName;
    }

    public String getPriorityLevel() {
        return mPriorityLevel;
    }

    public void setAddedComments(String addedComments) {
        mAddedComments = addedComments;
    }

    public void setDocMsg(String docMsg) {
        mDocMsg = docMsg;
    }

    public void setDoccumentId(String doccumentId) {
        mDoccumentId = doccumentId;
    }

    public void setDocuementStatus(String docuementStatus) {
        mDocuementStatus = docuementStatus;
    }

    public void setDocumentName(String documentName) {
        mDocumentName = documentName;
    }

    public void setPriorityLevel(String priorityLevel) {
        mPriorityLevel = priorityLevel;
    }

}
