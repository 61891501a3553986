/*
 * Wrapper whose single field holds the EducationDetails object found under the JSON key
 * education_details; it stays null when that key is absent.
 */
package app.model4;

import java.io.Serializable;

public final class EducationResponse implements Serializable {

    @com.google.gson.annotations.SerializedName("education_details")
    private EducationDetails educationDetails;

    public EducationDetails getEducationDetails() {
        return educationDetails;
    }

    public void setEducationDetails(EducationDetails educationDetails) {
        this.educationDetails = educationDetails;
    }
}
