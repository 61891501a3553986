package ticket.model;

import wi.b_2;

/**
 * The three parts are independent and each may be null. Getters return the stored references
 * without copying.
 */
public final class RawPayload {

    @b_2("dataset")
    private TicketListResponse dataset;

    @b_2("publish")
    private TicketApiResponse publish;

    @b_2("success_message")
    private String successMessage;

    public TicketListResponse getDataset() {
        return dataset;
    }

    public TicketApiResponse getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setDataset(TicketListResponse dataset) {
        this.dataset = dataset;
    }

    public void setPublish(TicketApiResponse publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
