/*
 * Gson model for the ticket_details list; it starts empty, so a response without that key yields
 * an empty list, not null.
 */
package app.ticket.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TicketDataset {
   @SerializedName("ticket_details")
   private List<TicketDetail> ticketDetails = new ArrayList<>();

   public List<TicketDetail> getTicketDetails() {
      return this.ticketDetails;
   }

   public void setTicketDetails(List<TicketDetail> ticketDetails) {
      this.ticketDetails = ticketDetails;
   }
}
