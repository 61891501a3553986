/*
 * Wraps one EducationDetails under the JSON key education_details. DatasetPublishResponse holds
 * this wrapper as dataset, so the record sits at dataset.education_details and stays null when
 * that key is missing.
 */
package app.education.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/*
    This Model contains a serializable object "EducationDetails"
 */
public final class EducationWrapper implements Serializable {
    @SerializedName("education_details")
    private EducationDetails educationDetails;

    public EducationDetails getEducationDetails() {
        return educationDetails;
    }

    public void setEducationDetails(EducationDetails educationDetails) {
        this.educationDetails = educationDetails;
    }
}
