/*
 * Outermost Gson model, which holds the raws object as a ResponseEnvelope.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public final class RawsHolder {
    @SerializedName("raws")
    private ResponseEnvelope mRaws;
    
    /**
     * Starts with an empty envelope, so getRaws returns non-null unless setRaws is given null.
     */
    public RawsHolder() {
        this.mRaws = new ResponseEnvelope();
    }
    
    public final ResponseEnvelope getRaws() {
        return this.mRaws;
    }
    
    public final void setRaws(ResponseEnvelope raws) {
        this.mRaws = raws;
    }
}
