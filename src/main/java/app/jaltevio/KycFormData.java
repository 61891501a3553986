/*
 * Holds the state of a multi-part form as twelve Strings: six value fields, each paired with a
 * status field of the same name plus _status. Every field starts as an empty string, so a fresh
 * instance never returns null until a setter stores one. The class is Serializable and its fields
 * are public, so callers can read or write them directly as well as through the getters and
 * setters, which only read or assign.
 */
package app.jaltevio;

import java.io.Serializable;

public final class KycFormData implements Serializable {
    /**
     * Value fields; each has a partner named the same plus _status below.
     */
    public String kyc = "";
    public String pan = "";
    public String selfi = "";
    public String per_info = "";
    public String video = "";
    public String stud_info = "";
    /**
     * Status fields, one per value field above, also empty by default.
     */
    public String kyc_status = "";
    public String pan_status = "";
    public String selfi_status = "";
    public String per_info_status = "";
    public String video_status = "";
    public String stud_info_status = "";

    public String getKyc() {
        return kyc;
    }

    public String getKyc_status() {
        return kyc_status;
    }

    public String getPan() {
        return pan;
    }

    public String getPan_status() {
        return pan_status;
    }

    public String getPer_info() {
        return per_info;
    }

    public String getPer_info_status() {
        return per_info_status;
    }

    public String getSelfi() {
        return selfi;
    }

    public String getSelfi_status() {
        return selfi_status;
    }

    public String getStud_info() {
        return stud_info;
    }

    public String getStud_info_status() {
        return stud_info_status;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_status() {
        return video_status;
    }

    /**
     * Setters store their argument unchanged, including null, so a getter may then return null
     * despite the empty defaults.
     */
    public void setKyc(String kyc) {
        this.kyc = kyc;
    }

    public void setKyc_status(String kyc_status) {
        this.kyc_status = kyc_status;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPan_status(String pan_status) {
        this.pan_status = pan_status;
    }

    public void setPer_info(String per_info) {
        this.per_info = per_info;
    }

    public void setPer_info_status(String per_info_status) {
        this.per_info_status = per_info_status;
    }

    public void setSelfi(String selfi) {
        this.selfi = selfi;
    }

    public void setSelfi_status(String selfi_status) {
        this.selfi_status = selfi_status;
    }

    public void setStud_info(String stud_info) {
        this.stud_info = stud_info;
    }

    public void setStud_info_status(String stud_info_status) {
        this.stud_info_status = stud_info_status;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }
}
