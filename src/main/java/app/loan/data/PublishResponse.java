package app.loan.data;

import app.model6.PublishInfo;

import com.google.gson.annotations.SerializedName;

/**
 * The contents of "raws": the profile under "data", a PublishInfo under "publish",
 * and a message. Any of these is null when its key is missing.
 */
public final class PublishResponse {
  @SerializedName("data")
  private ProfileData2 data;
  
  @SerializedName("publish")
  private PublishInfo publish;
  
  @SerializedName("success_message")
  private String successMessage;
  
  public ProfileData2 getData() {
    return this.data;
  }
  
  public PublishInfo getPublish() {
    return this.publish;
  }
  
  public String getSuccessMessage() {
    return this.successMessage;
  }
  
  public void setData(ProfileData2 paramProfileData2) {
    this.data = paramProfileData2;
  }
  
  public void setPublish(PublishInfo paramBusinessInformationFragment) {
    this.publish = paramBusinessInformationFragment;
  }
  
  public void setSuccessMessage(String paramString) {
    this.successMessage = paramString;
  }
}
