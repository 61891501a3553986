package app.pincode;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the pin code lookup: raws, then dataset, then the "details" list of matching pin
 * codes. Each level is null when its key is missing.
 */
public final class PinCodeEnvelope implements Serializable {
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
        @SerializedName("details")
        private ArrayList<PinCodeDetail> details;

        public ArrayList<PinCodeDetail> getDetails() {
            return details;
        }
    }
}
