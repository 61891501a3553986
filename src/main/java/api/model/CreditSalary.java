/*
 * Gson model for one credit salary entry, with its name and id read from the JSON keys status_name
 * and id. The boolean status has no annotation, so Gson matches it by the field name mStatus.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public final class CreditSalary {
    private boolean mStatus;
    @SerializedName("status_name")
    private String mStatusName;
    @SerializedName("id")
    private String mId;
    
    /**
     * Status starts as false, so it stays false when the JSON leaves it out.
     */
    public CreditSalary() {
        this.mStatus = false;
    }
    
    public final String getId() {
        return this.mId;
    }
    
    public final String getStatusName() {
        return this.mStatusName;
    }
    
    public final boolean ismStatus() {
        return this.mStatus;
    }
    
    public final void setId(String id) {
        this.mId = id;
    }
    
    public final void setStatusName(String status_name) {
        this.mStatusName = status_name;
    }
    
    public final void setmStatus(boolean mStatus) {
        this.mStatus = mStatus;
    }
}
