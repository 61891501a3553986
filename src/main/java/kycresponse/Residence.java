package kycresponse;

import com.google.gson.annotations.SerializedName;

/**
 * One residence status choice (owned, rented, ...) of the address form.
 */
public class Residence {

    @SerializedName("id")
    private String id;

    @SerializedName("residence_status")
    private String residenceStatus;

    public String getId() {
        return id;
    }

    public String getResidenceStatus() {
        return residenceStatus;
    }
}
