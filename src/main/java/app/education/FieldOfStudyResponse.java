package app.education;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import specialization.Degree;

/**
 * Answer of the field-of-study (specialisation) search: raws.dataset.degree holds the matching
 * fields of study. Gson fills it, so every level may be null when the server leaves it out.
 */
public final class FieldOfStudyResponse implements Serializable {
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
        private ArrayList<Degree> degree;

        public ArrayList<Degree> getDegree() {
            return degree;
        }
    }
}
