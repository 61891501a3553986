package app.friends;

import java.io.Serializable;

import wi.b_2;

/**
 * All three parts start null and nothing here fills them, so any of them may be absent.
 */
public final class PublishPayload implements Serializable {
    @b_2("success_message")
    private String successMessage;

    @b_2("dataset")
    private ConnectionPage dataset;

    @b_2("publish")
    private TicketApiResponse publish;

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public ConnectionPage getDataset() {
        return dataset;
    }

    public void setDataset(ConnectionPage dataset) {
        this.dataset = dataset;
    }

    public TicketApiResponse getPublish() {
        return publish;
    }

    public void setPublish(TicketApiResponse publish) {
        this.publish = publish;
    }

}
