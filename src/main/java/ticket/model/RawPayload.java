/*
 * Gson model for the "raws" object, which holds a ticket list under "dataset", publish info and a
 * success message. Each field maps one JSON key through @SerializedName, so the annotation strings
 * must match the server keys exactly, while the Java names are free to change. A key that is
 * absent leaves its field null, and the getters return that null unchanged.
 */
package ticket.model;

import com.google.gson.annotations.SerializedName;

import api.model.PublishInfo;

public final class RawPayload {

    @SerializedName("dataset")
    private TicketListResponse dataset;

    @SerializedName("publish")
    private PublishInfo publish;

    @SerializedName("success_message")
    private String successMessage;

    public TicketListResponse getDataset() {
        return dataset;
    }

    public PublishInfo getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setDataset(TicketListResponse dataset) {
        this.dataset = dataset;
    }

    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
