package maritalstatus;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import marital.MaritalStatusItem;

/**
 * Answer of profile/getMaritalStatus: the marital status choices of the personal info form, under
 * raws.dataset.
 */
public class MaritalStatusResponse {

    @SerializedName("raws")
    private Raws raws;

    public Raws getRaws() {
        return raws;
    }

    public static class Raws {
        @SerializedName("dataset")
        private Dataset dataset;

        public Dataset getDataset() {
            return dataset;
        }
    }

    public static class Dataset {
        @SerializedName("matrial_status")
        private List<MaritalStatusItem> matrialStatus = new ArrayList<>();

        public List<MaritalStatusItem> getMatrialStatus() {
            return matrialStatus;
        }
    }
}
