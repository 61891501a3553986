package document.model;

public final class DocumentCursor {

    @wi.b_2("added_comments")
    private String mAddedComments;
    @wi.b_2("doc_msg")
    private String mDocMsg;
    @wi.b_2("doccument_id")
    private String mDoccumentId;
    @wi.b_2("docuement_status")
    private String mDocuementStatus;
    @wi.b_2("document_name")
    private String mDocumentName;
    @wi.b_2("priority_level")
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
