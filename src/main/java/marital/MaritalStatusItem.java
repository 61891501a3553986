package marital;

import com.google.gson.annotations.SerializedName;

/**
 * One marital status choice (single, married, ...) of the personal info form.
 */
public class MaritalStatusItem {

    @SerializedName("id")
    private String id;

    @SerializedName("marital_status")
    private String maritalStatus;

    public String getId() {
        return id;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }
}
