package app.kyc.model;

/**
 * JSON model. Each field binds to the key in its SerializedName annotation, so a field can be renamed
 * freely, but its key must match the payload.
 */
public final class KycDocument {

    @com.google.gson.annotations.SerializedName("back_img_url")
    private String backImgUrl;

    @com.google.gson.annotations.SerializedName("front_img_url")
    private String frontImgUrl;

    /**
     * This flag arrives as a String, not a boolean, and must be compared as text.
     */
    @com.google.gson.annotations.SerializedName("is_enable_restore")
    private String isEnableRestore;

    @com.google.gson.annotations.SerializedName("kyc_details")
    private KycDetails kycDetails;

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public String getFrontImgUrl() {
        return frontImgUrl;
    }

    public String getIsEnableRestore() {
        return isEnableRestore;
    }

    public KycDetails getKycDetails() {
        return kycDetails;
    }

    public void setBackImgUrl(String backImgUrl) {
        this.backImgUrl = backImgUrl;
    }

    public void setFrontImgUrl(String frontImgUrl) {
        this.frontImgUrl = frontImgUrl;
    }

    public void setIsEnableRestore(String isEnableRestore) {
        this.isEnableRestore = isEnableRestore;
    }

    public void setKycDetails(KycDetails kycDetails) {
        this.kycDetails = kycDetails;
    }
}
