package app.kyc.model;

/**
 * Top-level wrapper; the whole payload sits under the "raws" key.
 */
public final class KycResponse {
    @wi.b_2("raws")
    private KycRaws raws;

    public KycRaws getRaws() {
        return raws;
    }

    public void setRaws(KycRaws raws) {
        this.raws = raws;
    }
}
