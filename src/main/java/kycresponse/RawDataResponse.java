package kycresponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of profile/getRecidenceStatus: the residence status choices of the address form, under
 * raws.dataset.
 */
public class RawDataResponse {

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
        @SerializedName("recidence_status")
        private List<Residence> recidenceStatus = new ArrayList<>();

        public List<Residence> getRecidenceStatus() {
            return recidenceStatus;
        }
    }
}
