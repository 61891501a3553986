/*
 * Gson model of one alert row for RenvaTorAdapter, which reads type, flow, isActive,
 * isExecutiveUI, upgradeCurrentVersion, title, description, buttonText and imageUrl. Every field
 * is boxed and starts null, so a key missing from the JSON leaves null. The adapter unboxes type,
 * flow and isExecutiveUI on every bind, and isActive and upgradeCurrentVersion when an action is
 * reported, so rows it binds need those set. Gson can use the no-argument constructor; the full
 * one builds rows in code.
 */
package app.renvator;

import com.google.gson.annotations.SerializedName;

public final class RenvaTorModel {
   /**
    * Typed Object, so Gson fills it with its generic form of the JSON value, such as a map, list,
    * string, number or boolean; the full constructor leaves it null.
    */
   @SerializedName("action")
   public Object action = null;
   /**
    * Text put on the row's appUpdate button by RenvaTorAdapter.
    */
   @SerializedName("button_text")
   public String buttonText = null;
   /**
    * Shown only when isExecutiveUI is true, in the appMessageIsEX1 view.
    */
   @SerializedName("description")
   public String description = null;
   /**
    * For type 1: 1 reports an action as soon as the row binds; at install status 11, 0 shows the
    * restart button and any other value calls onRestartClicked directly.
    */
   @SerializedName("flow")
   public Integer flow = null;
   /**
    * Loaded only for types other than 5 through 9; those use fixed drawables.
    */
   @SerializedName("image_url")
   public String imageUrl = null;
   @SerializedName("isActive")
   public Boolean isActive = null;
   @SerializedName("isExecutiveUI")
   public Boolean isExecutiveUI = null;
   @SerializedName("placeHolder")
   public Integer placeHolder = null;
   /**
    * Shown in appTittleIsEx1 when isExecutiveUI is true, otherwise in appTittle.
    */
   @SerializedName("title")
   public String title = null;
   /**
    * type selects the adapter's branch (see the RenvaTorAdapter constants); unlike the other
    * properties, its getter and setter carry no SerializedKey.
    */
   @SerializedName("type")
   public Integer type = null;
   @SerializedName("updatePriority")
   public Integer updatePriority = null;
   @SerializedName("upgradeCurrentVersion")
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
    * Leaves every field null, for Gson or setters to fill.
    */
   public RenvaTorModel() {
   }

   @SerializedName("action")
   public Object getAction() {
      return this.action;
   }

   @SerializedName("button_text")
   public String getButtonText() {
      return this.buttonText;
   }

   @SerializedName("description")
   public String getDescription() {
      return this.description;
   }

   @SerializedName("flow")
   public Integer getFlow() {
      return this.flow;
   }

   @SerializedName("image_url")
   public String getImageUrl() {
      return this.imageUrl;
   }

   @SerializedName("isActive")
   public Boolean getIsActive() {
      return this.isActive;
   }

   @SerializedName("isExecutiveUI")
   public Boolean getIsExecutiveUI() {
      return this.isExecutiveUI;
   }

   @SerializedName("placeHolder")
   public Integer getPlaceHolder() {
      return this.placeHolder;
   }

   @SerializedName("title")
   public String getTitle() {
      return this.title;
   }

   public Integer getType() {
      return this.type;
   }

   @SerializedName("updatePriority")
   public Integer getUpdatePriority() {
      return this.updatePriority;
   }

   @SerializedName("upgradeCurrentVersion")
   public Boolean getUpgradeCurrentVersion() {
      return this.upgradeCurrentVersion;
   }

   @SerializedName("action")
   public void setAction(Object action) {
      this.action = action;
   }

   @SerializedName("button_text")
   public void setButtonText(String buttonText) {
      this.buttonText = buttonText;
   }

   @SerializedName("description")
   public void setDescription(String description) {
      this.description = description;
   }

   @SerializedName("flow")
   public void setFlow(Integer flow) {
      this.flow = flow;
   }

   @SerializedName("image_url")
   public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   @SerializedName("isActive")
   public void setIsActive(Boolean isActive) {
      this.isActive = isActive;
   }

   @SerializedName("isExecutiveUI")
   public void setIsExecutiveUI(Boolean isExecutiveUI) {
      this.isExecutiveUI = isExecutiveUI;
   }

   @SerializedName("placeHolder")
   public void setPlaceHolder(Integer placeHolder) {
      this.placeHolder = placeHolder;
   }

   @SerializedName("title")
   public void setTitle(String title) {
      this.title = title;
   }

   public void setType(Integer type) {
      this.type = type;
   }

   @SerializedName("updatePriority")
   public void setUpdatePriority(Integer updatePriority) {
      this.updatePriority = updatePriority;
   }

   @SerializedName("upgradeCurrentVersion")
   public void setUpgradeCurrentVersion(Boolean upgradeCurrentVersion) {
      this.upgradeCurrentVersion = upgradeCurrentVersion;
   }
}
