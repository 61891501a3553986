/*
 * Middle Gson layer holding the ticket dataset, the publish info and a success message; only
 * dataset is preset, so with TicketEnvelope's preset a chain of getRaws, getDataset and
 * getTicketDetails reaches a list even when those keys are absent.
 */
package app.ticket.model;

import app.model6.PublishInfo;

import com.google.gson.annotations.SerializedName;

public final class TicketRawData {
   @SerializedName("dataset")
   private TicketDataset dataset = new TicketDataset();
   @SerializedName("publish")
   private PublishInfo publish;
   @SerializedName("success_message")
   private String successMessage;

   public TicketDataset getDataset() {
      return this.dataset;
   }

   public PublishInfo getPublish() {
      return this.publish;
   }

   public String getSuccessMessage() {
      return this.successMessage;
   }

   public void setDataset(TicketDataset dataset) {
      this.dataset = dataset;
   }

   public void setPublish(PublishInfo publish) {
      this.publish = publish;
   }

   public void setSuccessMessage(String successMessage) {
      this.successMessage = successMessage;
   }
}
