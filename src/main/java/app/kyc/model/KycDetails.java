/*
 * Gson model for one record inside the kyc_details payload. Each private field binds to the
 * snake_case key in its SerializedName annotation and has a plain getter and setter. Every value
 * is held as a String, including ids, upload flags, statuses and the date-time, so callers must
 * parse or compare the text themselves. A key missing from the JSON leaves its field null, because
 * the implicit constructor sets nothing.
 */
package app.kyc.model;

public final class KycDetails {
    /**
     * Binding follows the key string, not the field name. A Java rename leaves reading unchanged,
     * while editing a key string stops that value from being read.
     */
    @com.google.gson.annotations.SerializedName("admin_message_kyc")
    private String adminMessageKyc;

    @com.google.gson.annotations.SerializedName("admin_notes")
    private String adminNotes;

    /**
     * The back and front sides each carry a file name, a media version and an upload flag as
     * separate fields; nothing here keeps one side's three values consistent.
     */
    @com.google.gson.annotations.SerializedName("back_file_name")
    private String backFileName;

    @com.google.gson.annotations.SerializedName("back_s3_media_version")
    private String backS3MediaVersion;

    /**
     * The id fields that follow are plain text with no format check, so the caller must parse any
     * numeric id.
     */
    @com.google.gson.annotations.SerializedName("doc_id")
    private String docId;

    @com.google.gson.annotations.SerializedName("document_name")
    private String documentName;

    @com.google.gson.annotations.SerializedName("document_type")
    private String documentType;

    @com.google.gson.annotations.SerializedName("fk_admin_id")
    private String fkAdminId;

    @com.google.gson.annotations.SerializedName("fk_kyc_template_id")
    private String fkKycTemplateId;

    @com.google.gson.annotations.SerializedName("fk_profile_kyc_id")
    private String fkProfileKycId;

    @com.google.gson.annotations.SerializedName("fk_user_id")
    private String fkUserId;

    @com.google.gson.annotations.SerializedName("front_file_name")
    private String frontFileName;

    @com.google.gson.annotations.SerializedName("front_s3_media_version")
    private String frontS3MediaVersion;

    @com.google.gson.annotations.SerializedName("id")
    private String id;

    /**
     * Upload flags are text, not booleans. The class defines no true or false spelling, so a check
     * must match whatever the payload sends.
     */
    @com.google.gson.annotations.SerializedName("is_back_file_uploaded")
    private String isBackFileUploaded;

    @com.google.gson.annotations.SerializedName("is_front_file_uploaded")
    private String isFrontFileUploaded;

    /**
     * The addition date-time is raw text; nothing here parses it, checks its format or handles
     * time zones.
     */
    @com.google.gson.annotations.SerializedName("kyc_addition_datetime")
    private String kycAdditionDatetime;

    /**
     * kyc_data is a single String, and callers must decode any structure inside it.
     */
    @com.google.gson.annotations.SerializedName("kyc_data")
    private String kycData;

    /**
     * Neither status field is limited to a set of values; any string is accepted.
     */
    @com.google.gson.annotations.SerializedName("kyc_status")
    private String kycStatus;

    @com.google.gson.annotations.SerializedName("tbl_status")
    private String tblStatus;

    // Getters
    public String getAdminMessageKyc() {
        // Getters return the stored reference as is, and each can be null when its key was absent
        // or was set to null.
        return adminMessageKyc;
    }

    public String getAdminNotes() {
        return adminNotes;
    }

    public String getBackFileName() {
        return backFileName;
    }

    public String getBackS3MediaVersion() {
        return backS3MediaVersion;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getFkAdminId() {
        return fkAdminId;
    }

    public String getFkKycTemplateId() {
        return fkKycTemplateId;
    }

    public String getFkProfileKycId() {
        return fkProfileKycId;
    }

    public String getFkUserId() {
        return fkUserId;
    }

    public String getFrontFileName() {
        return frontFileName;
    }

    public String getFrontS3MediaVersion() {
        return frontS3MediaVersion;
    }

    public String getId() {
        return id;
    }

    public String getIsBackFileUploaded() {
        return isBackFileUploaded;
    }

    public String getIsFrontFileUploaded() {
        return isFrontFileUploaded;
    }

    public String getKycAdditionDatetime() {
        return kycAdditionDatetime;
    }

    public String getKycData() {
        return kycData;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public String getTblStatus() {
        return tblStatus;
    }

    // Setters
    public void setAdminMessageKyc(String adminMessageKyc) {
        // Setters store the argument without checks, accepting null and empty strings alike.
        this.adminMessageKyc = adminMessageKyc;
    }

    public void setAdminNotes(String adminNotes) {
        this.adminNotes = adminNotes;
    }

    public void setBackFileName(String backFileName) {
        this.backFileName = backFileName;
    }

    public void setBackS3MediaVersion(String backS3MediaVersion) {
        this.backS3MediaVersion = backS3MediaVersion;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFkAdminId(String fkAdminId) {
        this.fkAdminId = fkAdminId;
    }

    public void setFkKycTemplateId(String fkKycTemplateId) {
        this.fkKycTemplateId = fkKycTemplateId;
    }

    public void setFkProfileKycId(String fkProfileKycId) {
        this.fkProfileKycId = fkProfileKycId;
    }

    public void setFkUserId(String fkUserId) {
        this.fkUserId = fkUserId;
    }

    public void setFrontFileName(String frontFileName) {
        this.frontFileName = frontFileName;
    }

    public void setFrontS3MediaVersion(String frontS3MediaVersion) {
        this.frontS3MediaVersion = frontS3MediaVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBackFileUploaded(String isBackFileUploaded) {
        this.isBackFileUploaded = isBackFileUploaded;
    }

    public void setIsFrontFileUploaded(String isFrontFileUploaded) {
        this.isFrontFileUploaded = isFrontFileUploaded;
    }

    public void setKycAdditionDatetime(String kycAdditionDatetime) {
        this.kycAdditionDatetime = kycAdditionDatetime;
    }

    public void setKycData(String kycData) {
        this.kycData = kycData;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setTblStatus(String tblStatus) {
        this.tblStatus = tblStatus;
    }
}
