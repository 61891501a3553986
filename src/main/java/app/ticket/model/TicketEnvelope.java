/*
 * Top-level Gson model for the raws key, preset to an empty TicketRawData so a missing key leaves
 * it non-null.
 */
package app.ticket.model;

import com.google.gson.annotations.SerializedName;

public final class TicketEnvelope {
   @SerializedName("raws")
   private TicketRawData raws = new TicketRawData();

   public TicketRawData getRaws() {
      return this.raws;
   }

   public void setRaws(TicketRawData raws) {
      this.raws = raws;
   }
}
