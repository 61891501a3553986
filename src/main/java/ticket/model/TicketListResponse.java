/*
 * Gson model for the "dataset" object: an open-ticket flag kept as text, a ticket count, and the
 * list of ticket details.
 */
package ticket.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TicketListResponse {

    /**
     * This is a string, not a boolean, so callers compare the text.
     */
    @SerializedName("is_ticket_open")
    private String isTicketOpen;

    /**
     * A boxed Integer, so a missing count is null rather than zero; unbox it only after a null
     * check.
     */
    @SerializedName("no_ticket")
    private Integer noTicket;

    /**
     * With no "ticket_details" key, getTicketDetails returns null, not an empty list.
     */
    @SerializedName("ticket_details")
    private List<TicketDetail> ticketDetails = null;

    public String getIsTicketOpen() {
        return isTicketOpen;
    }

    public Integer getNoTicket() {
        return noTicket;
    }

    public List<TicketDetail> getTicketDetails() {
        return ticketDetails;
    }

    public void setIsTicketOpen(String isTicketOpen) {
        this.isTicketOpen = isTicketOpen;
    }

    public void setNoTicket(Integer noTicket) {
        this.noTicket = noTicket;
    }

    public void setTicketDetails(List<TicketDetail> ticketDetails) {
        this.ticketDetails = ticketDetails;
    }
}
