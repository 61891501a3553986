/*
 * Top-level Gson model; its only field maps the JSON key raws to a RawsData.
 */
package app.model4;

import java.io.Serializable;

public final class RawsResponse implements Serializable {

    @com.google.gson.annotations.SerializedName("raws")
    private RawsData raws;

    public RawsData getRaws() {
        return raws;
    }

    public void setRaws(RawsData raws) {
        this.raws = raws;
    }
}
