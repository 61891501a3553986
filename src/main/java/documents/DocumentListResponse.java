package documents;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The job document list of the salaried flow, held under "raws" then "data". A new instance has
 * no raws until setRaws is called.
 */
public final class DocumentListResponse {
    @SerializedName("raws")
    private Raws raws;

    public Raws getRaws() {
        return raws;
    }

    public void setRaws(Raws raws) {
        this.raws = raws;
    }

    public static final class Raws {
        @SerializedName("data")
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static final class Data {
        @SerializedName("job_doccuments_array")
        private List<JobDocument> jobDoccumentsArray;

        public List<JobDocument> getJobDoccumentsArray() {
            return jobDoccumentsArray;
        }
    }
}
