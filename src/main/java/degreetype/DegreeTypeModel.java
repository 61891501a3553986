package degreetype;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One degree type (graduate, post graduate, ...): its id, its label and whether the user typed it
 * in as a new value; every value is text and null until set.
 */
public final class DegreeTypeModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("degree_type")
    private String degreeType;
    @SerializedName("is_new")
    private String isNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDegreeType() {
        return degreeType;
    }

    public void setDegreeType(String degreeType) {
        this.degreeType = degreeType;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }
}
