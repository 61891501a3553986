/*
 * Top-level Gson wrapper whose only field, raws, holds the KycRaws payload.
 */
package app.kyc.model;

public final class KycResponse {
    @com.google.gson.annotations.SerializedName("raws")
    private KycRaws raws;

    public KycRaws getRaws() {
        return raws;
    }

    public void setRaws(KycRaws raws) {
        this.raws = raws;
    }
}
