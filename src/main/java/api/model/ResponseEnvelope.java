/*
 * Middle layer of the parsed response. RawsHolder holds this envelope, which holds the list
 * wrapper under data, the publish info under publish, and a success_message string. Callers reach
 * the entries through getRaws().getData().getCreditSalaryArray(), and each level past raws is null
 * when its key is missing.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public final class ResponseEnvelope {
    @SerializedName("data")
    private CreditSalaryArray mData;
    @SerializedName("publish")
    private PublishInfo mPublish;
    @SerializedName("success_message")
    private String mSuccessMessage;
    
    public final CreditSalaryArray getData() {
        return this.mData;
    }
    
    public final PublishInfo getPublish() {
        return this.mPublish;
    }
    
    public final String getSuccessMessage() {
        return this.mSuccessMessage;
    }
    
    public final void setData(CreditSalaryArray data) {
        this.mData = data;
    }
    
    public final void setPublish(PublishInfo publish) {
        this.mPublish = publish;
    }
    
    public final void setSuccessMessage(String success_message) {
        this.mSuccessMessage = success_message;
    }
}
