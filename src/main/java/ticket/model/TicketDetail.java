package ticket.model;

import wi.b_2;

/**
 * A mutable holder in which every field starts as null. Identifiers and timestamps stay as
 * strings.
 */
public final class TicketDetail {

    /**
     * This is held as text; no date parsing happens in this class.
     */
    @b_2("added_timestamp")
    private String addedTimestamp;

    /**
     * The underscore in this name carries into getCategory_id and setCategory_id, which callers
     * use.
     */
    @b_2("category_id")
    private String category_id;

    @b_2("fk_user_id")
    private String fkUserId;

    @b_2("id")
    private String id;

    /**
     * This field is typed Object, so callers must check its runtime type before use.
     */
    @b_2("latest_conversetion")
    private Object latestConversetion;

    @b_2("status")
    private String status;

    @b_2("ticket_id")
    private String ticketId;

    @b_2("title")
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
