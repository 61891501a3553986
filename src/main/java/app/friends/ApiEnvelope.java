/*
 * Gson-mapped top-level wrapper: its one field takes the object under the JSON key "raws", which
 * is read and replaced through plain accessors.
 */
package app.friends;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ApiEnvelope implements Serializable {

    @SerializedName("raws")
    private PublishPayload raws;

    public PublishPayload getRaws() {
        return raws;
    }

    public void setRaws(PublishPayload raws) {
        this.raws = raws;
    }

}
