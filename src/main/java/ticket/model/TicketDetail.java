/*
 * Gson model for one entry in the ticket list. Every value is kept as a string except
 * latest_conversetion, which is typed Object so Gson accepts any JSON shape there. Getters and
 * setters store and return values with no checks or conversion.
 */
package ticket.model;

import com.google.gson.annotations.SerializedName;

public final class TicketDetail {

    /**
     * The timestamp is kept as raw text, so callers parse it themselves.
     */
    @SerializedName("added_timestamp")
    private String addedTimestamp;

    /**
     * This field and its accessors keep the snake_case JSON name, unlike the other camelCase
     * fields.
     */
    @SerializedName("category_id")
    private String category_id;

    @SerializedName("fk_user_id")
    private String fkUserId;

    /**
     * This is kept apart from ticket_id below; both are stored exactly as sent.
     */
    @SerializedName("id")
    private String id;

    /**
     * Gson fills an Object with a map, list, string, Double or Boolean, so callers must check the
     * type before casting. The annotation key must match the JSON exactly.
     */
    @SerializedName("latest_conversetion")
    private Object latestConversetion;

    @SerializedName("status")
    private String status;

    @SerializedName("ticket_id")
    private String ticketId;

    @SerializedName("title")
    private String title;

    public String getAddedTimestamp() {
        return addedTimestamp;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getFkUserId() {
        return fkUserId;
    }

    public String getId() {
        return id;
    }

    public Object getLatestConversetion() {
        return latestConversetion;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTitle() {
        return title;
    }

    public void setAddedTimestamp(String addedTimestamp) {
        this.addedTimestamp = addedTimestamp;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setFkUserId(String fkUserId) {
        this.fkUserId = fkUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatestConversetion(Object latestConversetion) {
        this.latestConversetion = latestConversetion;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
