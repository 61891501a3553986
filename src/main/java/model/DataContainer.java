/*
 * Gson wrapper for the object under JSON key "dataset"; the field stays null when that key is
 * absent.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DataContainer implements Serializable {
    @SerializedName(value = "dataset")
    private VerificationDataset dataset;

    public VerificationDataset getDataset() {
        return dataset;
    }

    public void setDataset(VerificationDataset dataset) {
        this.dataset = dataset;
    }
}
