package app.model5;

import com.google.gson.annotations.SerializedName;

// Defines the 'dataset' object containing employment details
public final class DatasetInfo {

    /**
     * Gson fills this from the "dataset" key; it stays null if the key is absent.
     */
    @SerializedName("dataset")
    private EmploymentDetails mDataset;    // Details about employment

    public final EmploymentDetails getDataset() {
        return this.mDataset;
    }

    public void setDataset(EmploymentDetails dataset) {
        this.mDataset = dataset;
    }
}
