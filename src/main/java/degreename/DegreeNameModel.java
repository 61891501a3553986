package degreename;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One degree name from the degree search: its id, its name, its category and whether the user typed
 * it in as a new value; every value is text and null until set.
 */
public final class DegreeNameModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("degree_name")
    private String degreeName;
    @SerializedName("category")
    private String category;
    @SerializedName("is_new")
    private String isNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }
}
