package app.kyc.model;

/**
 * JSON-bound model in which ids, flags and the datetime are all kept as String. Fields start null,
 * and a key the payload lacks leaves its field null, so any getter may return null.
 */
public final class KycDetails {
    @wi.b_2("admin_message_kyc")
    private String adminMessageKyc;

    @wi.b_2("admin_notes")
    private String adminNotes;

    @wi.b_2("back_file_name")
    private String backFileName;

    /**
     * The front and back images each carry their own S3 media version string.
     */
    @wi.b_2("back_s3_media_version")
    private String backS3MediaVersion;

    @wi.b_2("doc_id")
    private String docId;

    @wi.b_2("document_name")
    private String documentName;

    @wi.b_2("document_type")
    private String documentType;

    /**
     * The fk_ fields hold ids of related records as strings; no numeric parsing happens here.
     */
    @wi.b_2("fk_admin_id")
    private String fkAdminId;

    @wi.b_2("fk_kyc_template_id")
    private String fkKycTemplateId;

    @wi.b_2("fk_profile_kyc_id")
    private String fkProfileKycId;

    @wi.b_2("fk_user_id")
    private String fkUserId;

    @wi.b_2("front_file_name")
    private String frontFileName;

    @wi.b_2("front_s3_media_version")
    private String frontS3MediaVersion;

    /**
     * "id" and "doc_id" are separate keys and can differ, so one must not stand in for the other.
     */
    @wi.b_2("id")
    private String id;

    /**
     * The upload flags are strings, so callers compare text rather than test a boolean.
     */
    @wi.b_2("is_back_file_uploaded")
    private String isBackFileUploaded;

    @wi.b_2("is_front_file_uploaded")
    private String isFrontFileUploaded;

    /**
     * The datetime is stored raw. Any parsing or timezone handling happens elsewhere.
     */
    @wi.b_2("kyc_addition_datetime")
    private String kycAdditionDatetime;

    /**
     * kyc_data is kept as an unparsed string.
     */
    @wi.b_2("kyc_data")
    private String kycData;

    @wi.b_2("kyc_status")
    private String kycStatus;

    @wi.b_2("tbl_status")
    private String tblStatus;

    // Getters
    public String getAdminMessageKyc() {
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
