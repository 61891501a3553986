package degreetype;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the degree-type list: raws, then dataset, then the "degreetypes_status" list. Each
 * level is null when its key is missing.
 */
public final class DegreeTypeResponse implements Serializable {
    @SerializedName("raws")
    private Raws raws;

    public Raws getRaws() {
        return raws;
    }

    public static final class Raws implements Serializable {
        @SerializedName("dataset")
        private Dataset dataset;

        public Dataset getDataset() {
            return dataset;
        }
    }

    public static final class Dataset implements Serializable {
        @SerializedName("degreetypes_status")
        private ArrayList<DegreeTypeModel> degreetypesStatus;

        public ArrayList<DegreeTypeModel> getDegreetypesStatus() {
            return degreetypesStatus;
        }
    }
}
