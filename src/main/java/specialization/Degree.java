package specialization;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One field of study (specialisation) from the specialisation search: its id and its name; both are
 * text and null until set.
 */
public final class Degree implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("field_of_study")
    private String fieldOfStudy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFieldOfStudy() {
        return fieldOfStudy;
    }

    public void setFieldOfStudy(String fieldOfStudy) {
        this.fieldOfStudy = fieldOfStudy;
    }
}
