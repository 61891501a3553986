/*
 * Gson model of a verification dataset, where every field is a String filled from the JSON key in
 * its annotation. Fields come in families: a value, a message under a _msg key and, for most, a
 * status under a _status key. Gson's String adapter turns JSON numbers and booleans into their
 * text, so none of these fields fails on such values, and a JSON null or a missing key leaves the
 * field null. Getters and setters only read and write; nothing keeps a family's value, message and
 * status consistent with each other.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VerificationDataset implements Serializable {
    /**
     * Field names here keep the snake_case of the key, which is why accessors read getBank_info;
     * the annotation, not the field name, fixes the JSON key, so renaming a field changes only the
     * accessor names.
     */
    @SerializedName(value = "bank_info")
    private String bank_info;
    @SerializedName(value = "bank_info_msg")
    private String bank_info_msg;
    /**
     * Gson matches keys exactly, so this fills only from the literal key in the annotation.
     */
    @SerializedName(value = "bank_tittle")
    private String bank_tittle;
    /**
     * Has a message key but no status key, as does the bank_info family.
     */
    @SerializedName(value = "bits")
    private String bits;
    @SerializedName(value = "bits_msg")
    private String bitsMsg;
    @SerializedName(value = "kyc")
    private String kyc;
    @SerializedName(value = "kyc_msg")
    private String kycMsg;
    /**
     * A second message key beside kyc_msg; both are kept and nothing here chooses between them.
     */
    @SerializedName(value = "kyc_msg_new")
    private String kycMsgNew;
    /**
     * Status text is stored exactly as sent; no allowed values are checked.
     */
    @SerializedName(value = "kyc_status")
    private String kycStatus;
    /**
     * An id held as text; a numeric JSON value is read in as its text form.
     */
    @SerializedName(value = "language_id")
    private String languageId;
    @SerializedName(value = "pan")
    private String pan;
    @SerializedName(value = "pan_msg")
    private String panMsg;
    @SerializedName(value = "pan_status")
    private String panStatus;
    @SerializedName(value = "per_info")
    private String perInfo;
    @SerializedName(value = "per_info_msg")
    private String perInfoMsg;
    /**
     * From here the status fields use snake_case names, giving accessors such as
     * getPer_info_status, while panStatus and kycStatus use camelCase.
     */
    @SerializedName(value = "per_info_status")
    private String per_info_status;
    @SerializedName(value = "selfi")
    private String selfi;
    @SerializedName(value = "selfi_msg")
    private String selfiMsg;
    @SerializedName(value = "selfi_status")
    private String selfi_status;
    @SerializedName(value = "stud_info")
    private String studInfo;
    @SerializedName(value = "stud_info_msg")
    private String studInfoMsg;
    @SerializedName(value = "stud_info_status")
    private String stud_info_status;
    @SerializedName(value = "video")
    private String video;
    @SerializedName(value = "video_msg")
    private String videoMsg;
    @SerializedName(value = "video_status")
    private String video_status;
    /**
     * continue is a Java keyword, so the field takes another name and the annotation keeps the
     * JSON key.
     */
    @SerializedName(value = "continue")
    private String _continue;

    public String getBank_info() {
        return bank_info;
    }

    public String getBank_info_msg() {
        return bank_info_msg;
    }

    public String getBank_tittle() {
        return bank_tittle;
    }

    public String getBits() {
        return bits;
    }

    public String getBitsMsg() {
        return bitsMsg;
    }

    public String getKyc() {
        return kyc;
    }

    public String getKycMsg() {
        return kycMsg;
    }

    public String getKycMsgNew() {
        return kycMsgNew;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getPan() {
        return pan;
    }

    public String getPanMsg() {
        return panMsg;
    }

    public String getPanStatus() {
        return panStatus;
    }

    public String getPerInfo() {
        return perInfo;
    }

    public String getPerInfoMsg() {
        return perInfoMsg;
    }

    public String getPer_info_status() {
        return per_info_status;
    }

    public String getSelfi() {
        return selfi;
    }

    public String getSelfiMsg() {
        return selfiMsg;
    }

    public String getSelfi_status() {
        return selfi_status;
    }

    public String getStudInfo() {
        return studInfo;
    }

    public String getStudInfoMsg() {
        return studInfoMsg;
    }

    public String getStud_info_status() {
        return stud_info_status;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoMsg() {
        return videoMsg;
    }

    public String getVideo_status() {
        return video_status;
    }

    /**
     * Named after the field, so the accessor carries the leading underscore.
     */
    public String get_continue() {
        return _continue;
    }

    /**
     * Setters store the value as given, null included, with no check.
     */
    public void setBank_info(String bank_info) {
        this.bank_info = bank_info;
    }

    public void setBank_info_msg(String bank_info_msg) {
        this.bank_info_msg = bank_info_msg;
    }

    public void setBank_tittle(String bank_tittle) {
        this.bank_tittle = bank_tittle;
    }

    public void setBits(String bits) {
        this.bits = bits;
    }

    public void setBitsMsg(String bitsMsg) {
        this.bitsMsg = bitsMsg;
    }

    public void setKyc(String kyc) {
        this.kyc = kyc;
    }

    public void setKycMsg(String kycMsg) {
        this.kycMsg = kycMsg;
    }

    public void setKycMsgNew(String kycMsgNew) {
        this.kycMsgNew = kycMsgNew;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPanMsg(String panMsg) {
        this.panMsg = panMsg;
    }

    public void setPanStatus(String panStatus) {
        this.panStatus = panStatus;
    }

    public void setPerInfo(String perInfo) {
        this.perInfo = perInfo;
    }

    public void setPerInfoMsg(String perInfoMsg) {
        this.perInfoMsg = perInfoMsg;
    }

    public void setPer_info_status(String per_info_status) {
        this.per_info_status = per_info_status;
    }

    public void setSelfi(String selfi) {
        this.selfi = selfi;
    }

    public void setSelfiMsg(String selfiMsg) {
        this.selfiMsg = selfiMsg;
    }

    public void setSelfi_status(String selfi_status) {
        this.selfi_status = selfi_status;
    }

    public void setStudInfo(String studInfo) {
        this.studInfo = studInfo;
    }

    public void setStudInfoMsg(String studInfoMsg) {
        this.studInfoMsg = studInfoMsg;
    }

    public void setStud_info_status(String stud_info_status) {
        this.stud_info_status = stud_info_status;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoMsg(String videoMsg) {
        this.videoMsg = videoMsg;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    public void set_continue(String _continue) {
        this._continue = _continue;
    }
}
