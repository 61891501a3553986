/*
 * Top-level Gson wrapper whose single field, under "raws", holds a PublishResponse and is null
 * when the key is missing.
 */
package app.loan.data;

import com.google.gson.annotations.SerializedName;

public final class RawsWrapper {
  @SerializedName("raws")
  private PublishResponse raws;
  
  public PublishResponse getRaws() {
    return this.raws;
  }
  
  public void setRaws(PublishResponse paramPublishResponse) {
    this.raws = paramPublishResponse;
  }
}
