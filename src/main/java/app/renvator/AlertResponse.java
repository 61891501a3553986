package app.renvator;

import json.SerializedKey;

public final class AlertResponse {
   /**
    * Null until parsed or set; holds the alert list and the message.
    */
   @SerializedKey("raws")
   public AlertListPayload raws;

   public AlertListPayload getRaws() {
      return this.raws;
   }

   public void setRaws(AlertListPayload raws) {
      this.raws = raws;
   }
}
