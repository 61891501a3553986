package app.ticket.model;

import json.SerializedKey;

public final class TicketEnvelope {
   /**
    * Defaults to an empty TicketRawData, so getRaws is non-null until setRaws replaces it.
    */
   @SerializedKey("raws")
   private TicketRawData raws = new TicketRawData();

   public TicketRawData getRaws() {
      return this.raws;
   }

   public void setRaws(TicketRawData raws) {
      this.raws = raws;
   }
}
