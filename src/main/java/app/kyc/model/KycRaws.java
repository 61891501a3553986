package app.kyc.model;

/**
 * Holds the document under "dataset", a publish block and a success message. Any of them is null
 * when its key is absent.
 */
public final class KycRaws {
    @wi.b_2("dataset")
    private KycDocument dataset;

    @wi.b_2("publish")
    private KycPublish publish;

    @wi.b_2("success_message")
    private String successMessage;

    public KycDocument getDataset() {
        return dataset;
    }

    public KycPublish getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setDataset(KycDocument dataset) {
        this.dataset = dataset;
    }

    public void setPublish(KycPublish publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
