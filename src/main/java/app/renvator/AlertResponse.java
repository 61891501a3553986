/*
 * Top-level Gson model whose raws key holds the AlertListPayload; raws stays null if the key is
 * absent.
 */
package app.renvator;

import com.google.gson.annotations.SerializedName;

public final class AlertResponse {
   @SerializedName("raws")
   public AlertListPayload raws;

   public AlertListPayload getRaws() {
      return this.raws;
   }

   public void setRaws(AlertListPayload raws) {
      this.raws = raws;
   }
}
