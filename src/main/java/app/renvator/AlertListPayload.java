/*
 * Gson model holding the dataset key as a list of RenvaTorModel, the type RenvaTorAdapter binds,
 * and the success_message text.
 */
package app.renvator;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AlertListPayload {
   /**
    * Starts null, and stays null when the JSON lacks the key.
    */
   @SerializedName("dataset")
   public List<RenvaTorModel> dataset = null;
   @SerializedName("success_message")
   public String successMessage;

   public List<RenvaTorModel> getDataset() {
      return this.dataset;
   }

   public String getSuccessMessage() {
      return this.successMessage;
   }

   public void setDataset(List<RenvaTorModel> dataset) {
      this.dataset = dataset;
   }

   public void setSuccessMessage(String successMessage) {
      this.successMessage = successMessage;
   }
}
