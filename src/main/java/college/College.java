package college;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One college from the college search: its id and its name; both are text and null until set.
 */
public final class College implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("college_name")
    private String collegeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }
}
