package app.renvator;

import json.SerializedKey;

/**
 * One in-app alert as parsed from JSON. Every field is boxed and starts null, so a missing key
 * stays null rather than becoming zero or false.
 */
public final class RenvaTorModel {
   @SerializedKey("action")
   public Object action = null;
   @SerializedKey("button_text")
   public String buttonText = null;
   @SerializedKey("description")
   public String description = null;
   /**
    * The adapter compares flow to 0 and 1 and unboxes it there, so a bound alert needs it set.
    */
   @SerializedKey("flow")
   public Integer flow = null;
   @SerializedKey("image_url")
   public String imageUrl = null;
   @SerializedKey("isActive")
   public Boolean isActive = null;
   @SerializedKey("isExecutiveUI")
   public Boolean isExecutiveUI = null;
   @SerializedKey("placeHolder")
   public Integer placeHolder = null;
   @SerializedKey("title")
   public String title = null;
   /**
    * type selects the adapter's branch (see the RenvaTorAdapter constants); unlike the other
    * properties, its getter and setter carry no SerializedKey.
    */
   @SerializedKey("type")
   public Integer type = null;
   @SerializedKey("updatePriority")
   public Integer updatePriority = null;
   @SerializedKey("upgradeCurrentVersion")
   public Boolean upgradeCurrentVersion = null;

   /**
    * Sets every field except action, which stays null.
    */
   public RenvaTorModel(Integer type, Boolean isActive, Boolean isExecutiveUI, String title, String description, Integer placeHolder, Boolean upgradeCurrentVersion, Integer flow, Integer updatePriority, String imageUrl, String buttonText) {
      this.type = type;
      this.isActive = isActive;
      this.isExecutiveUI = isExecutiveUI;
      this.title = title;
      this.description = description;
      this.placeHolder = placeHolder;
      this.upgradeCurrentVersion = upgradeCurrentVersion;
      this.flow = flow;
      this.updatePriority = updatePriority;
      this.imageUrl = imageUrl;
      this.buttonText = buttonText;
   }

   /**
    * No-argument constructor for parsing; every field stays null until set.
    */
   public RenvaTorModel() {
   }

   @SerializedKey("action")
   public Object getAction() {
      return this.action;
   }

   @SerializedKey("button_text")
   public String getButtonText() {
      return this.buttonText;
   }

   @SerializedKey("description")
   public String getDescription() {
      return this.description;
   }

   @SerializedKey("flow")
   public Integer getFlow() {
      return this.flow;
   }

   @SerializedKey("image_url")
   public String getImageUrl() {
      return this.imageUrl;
   }

   @SerializedKey("isActive")
   public Boolean getIsActive() {
      return this.isActive;
   }

   @SerializedKey("isExecutiveUI")
   public Boolean getIsExecutiveUI() {
      return this.isExecutiveUI;
   }

   @SerializedKey("placeHolder")
   public Integer getPlaceHolder() {
      return this.placeHolder;
   }

   @SerializedKey("title")
   public String getTitle() {
      return this.title;
   }

   public Integer getType() {
      return this.type;
   }

   @SerializedKey("updatePriority")
   public Integer getUpdatePriority() {
      return this.updatePriority;
   }

   @SerializedKey("upgradeCurrentVersion")
   public Boolean getUpgradeCurrentVersion() {
      return this.upgradeCurrentVersion;
   }

   @SerializedKey("action")
   public void setAction(Object action) {
      this.action = action;
   }

   @SerializedKey("button_text")
   public void setButtonText(String buttonText) {
      this.buttonText = buttonText;
   }

   @SerializedKey("description")
   public void setDescription(String description) {
      this.description = description;
   }

   @SerializedKey("flow")
   public void setFlow(Integer flow) {
      this.flow = flow;
   }

   @SerializedKey("image_url")
   public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   @SerializedKey("isActive")
   public void setIsActive(Boolean isActive) {
      this.isActive = isActive;
   }

   @SerializedKey("isExecutiveUI")
   public void setIsExecutiveUI(Boolean isExecutiveUI) {
      this.isExecutiveUI = isExecutiveUI;
   }

   @SerializedKey("placeHolder")
   public void setPlaceHolder(Integer placeHolder) {
      this.placeHolder = placeHolder;
   }

   @SerializedKey("title")
   public void setTitle(String title) {
      this.title = title;
   }

   public void setType(Integer type) {
      this.type = type;
   }

   @SerializedKey("updatePriority")
   public void setUpdatePriority(Integer updatePriority) {
      this.updatePriority = updatePriority;
   }

   @SerializedKey("upgradeCurrentVersion")
   public void setUpgradeCurrentVersion(Boolean upgradeCurrentVersion) {
      this.upgradeCurrentVersion = upgradeCurrentVersion;
   }
}
