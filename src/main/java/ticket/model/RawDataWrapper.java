/*
 * Gson model for a response whose top-level "raws" key holds the ticket payload; the field stays
 * null if that key is absent.
 */
package ticket.model;

import com.google.gson.annotations.SerializedName;

public final class RawDataWrapper {

    @SerializedName("raws")
    private RawPayload raws;

    public RawPayload getRaws() {
        return raws;
    }

    public void setRaws(RawPayload raws) {
        this.raws = raws;
    }
}
