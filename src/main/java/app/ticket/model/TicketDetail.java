/*
 * Gson model of one ticket, mapping snake_case JSON keys such as ticket_id and fk_user_id onto
 * camelCase fields with plain getters and setters. The timestamp and status stay strings and are
 * not parsed or checked here, and fields absent from the JSON stay null. fk_admin_id is typed
 * Object, so Gson stores its generic form of whatever JSON value arrives.
 */
package app.ticket.model;

import com.google.gson.annotations.SerializedName;

public final class TicketDetail {
   @SerializedName("added_timestamp")
   private String addedTimestamp;
   @SerializedName("description")
   private String description;
   @SerializedName("fk_admin_id")
   private Object fkAdminId;
   @SerializedName("fk_user_id")
   private String fkUserId;
   /**
    * id and ticket_id are separate keys and separate strings; nothing here links them.
    */
   @SerializedName("id")
   private String id;
   @SerializedName("status")
   private String status;
   @SerializedName("ticket_id")
   private String ticketId;
   @SerializedName("title")
   private String title;

   public String getAddedTimestamp() {
      return this.addedTimestamp;
   }

   public String getDescription() {
      return this.description;
   }

   public Object getFkAdminId() {
      return this.fkAdminId;
   }

   public String getFkUserId() {
      return this.fkUserId;
   }

   public String getId() {
      return this.id;
   }

   public String getStatus() {
      return this.status;
   }

   public String getTicketId() {
      return this.ticketId;
   }

   public String getTitle() {
      return this.title;
   }

   public void setAddedTimestamp(String addedTimestamp) {
      this.addedTimestamp = addedTimestamp;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setFkAdminId(Object fkAdminId) {
      this.fkAdminId = fkAdminId;
   }

   public void setFkUserId(String fkUserId) {
      this.fkUserId = fkUserId;
   }

   public void setId(String id) {
      this.id = id;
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
