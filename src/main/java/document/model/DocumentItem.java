/*
 * Gson model for one entry in DocumentPage.dataset. @SerializedName binds each field to a
 * snake_case JSON key, and the getters and setters only read and write the fields. Fields typed
 * Object accept any JSON value. Gson gives them its default mapping: a string, a Double for
 * numbers, a List for arrays, a Map for objects, or null. Callers must check the type before
 * casting.
 */
package document.model;

public final class DocumentItem {
    /**
     * Object, so a null, string or structured value all parse without error.
     */
    @com.google.gson.annotations.SerializedName("added_comments")
    private Object mAddedComments;
    @com.google.gson.annotations.SerializedName("added_timestamp")
    private String mAddedTimestamp;

    /**
     * Gson needs the exact key, so the docuement spelling must stay or the field comes back null.
     */
    @com.google.gson.annotations.SerializedName("docuement_status")
    private String mDocuementStatus;

    @com.google.gson.annotations.SerializedName("file_name")
    private String mFileName;

    /**
     * Size arrives as a String, so any numeric use needs parsing by the caller.
     */
    @com.google.gson.annotations.SerializedName("file_size")
    private String file_size;

    @com.google.gson.annotations.SerializedName("fk_user_id")
    private String mFkUserId;
    /**
     * The docuemnt spelling must match the incoming key exactly, or Gson leaves this field null.
     */
    @com.google.gson.annotations.SerializedName("fk_user_job_docuemnt_id")
    private String mFkUserJobDocuemntId;
    @com.google.gson.annotations.SerializedName("id")
    private String mId;
    @com.google.gson.annotations.SerializedName("internal_remarks")
    private Object mInternalRemarks;
    @com.google.gson.annotations.SerializedName("modified_by_admin_id")
    private Object mModifiedByAdminId;
    /**
     * added_timestamp is a String but this is an Object, so the two cannot be compared without
     * conversion.
     */
    @com.google.gson.annotations.SerializedName("modified_timestamp")
    private Object mModifiedTimestamp;
    @com.google.gson.annotations.SerializedName("reason")
    private Object mReason;
    /**
     * A String like the other ids here, so numeric comparisons need parsing first.
     */
    @com.google.gson.annotations.SerializedName("version_id")
    private String mVersionId;
    @com.google.gson.annotations.SerializedName("video_url")
    private String mVideoUrl;

    public Object getAddedComments() {
        return mAddedComments;
    }

    public String getAddedTimestamp() {
        return mAddedTimestamp;
    }

    public String getDocuementStatus() {
        return mDocuementStatus;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getFkUserId() {
        return mFkUserId;
    }

    public String getFkUserJobDocuemntId() {
        return mFkUserJobDocuemntId;
    }

    public String getId() {
        return mId;
    }

    public Object getInternalRemarks() {
        return mInternalRemarks;
    }

    public Object getModifiedByAdminId() {
        return mModifiedByAdminId;
    }

    public Object getModifiedTimestamp() {
        return mModifiedTimestamp;
    }

    public Object getReason() {
        return mReason;
    }

    public String getVersionId() {
        return mVersionId;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setAddedComments(Object addedComments) {
        mAddedComments = addedComments;
    }

    public void setAddedTimestamp(String addedTimestamp) {
        mAddedTimestamp = addedTimestamp;
    }

    public void setDocuementStatus(String docuementStatus) {
        mDocuementStatus = docuementStatus;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setFkUserId(String fkUserId) {
        mFkUserId = fkUserId;
    }

    public void setFkUserJobDocuemntId(String fkUserJobDocuemntId) {
        mFkUserJobDocuemntId = fkUserJobDocuemntId;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setInternalRemarks(Object internalRemarks) {
        mInternalRemarks = internalRemarks;
    }

    public void setModifiedByAdminId(Object modifiedByAdminId) {
        mModifiedByAdminId = modifiedByAdminId;
    }

    public void setModifiedTimestamp(Object modifiedTimestamp) {
        mModifiedTimestamp = modifiedTimestamp;
    }

    public void setReason(Object reason) {
        mReason = reason;
    }

    public void setVersionId(String versionId) {
        mVersionId = versionId;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

}
