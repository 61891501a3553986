package college;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the college search: raws, then data, then the "college_list" list. A new instance
 * already holds empty raws and data, so a screen can keep one and set the list it receives.
 */
public final class CollegeResponse implements Serializable {
    @SerializedName("raws")
    private Raws raws = new Raws();

    public Raws getRaws() {
        return raws;
    }

    public static final class Raws implements Serializable {
        @SerializedName("data")
        private Data data = new Data();

        public Data getData() {
            return data;
        }
    }

    public static final class Data implements Serializable {
        @SerializedName("college_list")
        private ArrayList<College> collegeList;

        public ArrayList<College> getCollegeList() {
            return collegeList;
        }

        public void setCollegeList(ArrayList<College> collegeList) {
            this.collegeList = collegeList;
        }
    }
}
