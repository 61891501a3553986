package app.degree;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import degreename.DegreeNameModel;

/**
 * Reply of the degree-name search: raws, then dataset, then the "degree" list of degree names.
 * Each level is null when its key is missing.
 */
public final class DegreeResponse implements Serializable {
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
        @SerializedName("degree")
        private ArrayList<DegreeNameModel> degree;

        public ArrayList<DegreeNameModel> getDegree() {
            return degree;
        }
    }
}
