/*
 * Outermost Gson model: the object under JSON key "raws" becomes the RawResponse that holds the
 * data and messages.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ResponseEnvelope implements Serializable {
    @SerializedName(value = "raws")
    private RawResponse raws;

    public RawResponse getRaws() {
        return raws;
    }

    public void setRaws(RawResponse raws) {
        this.raws = raws;
    }
}
