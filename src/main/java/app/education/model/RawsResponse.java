/*
 * Outermost envelope: the JSON key raws holds a DatasetPublishResponse, so the education record is
 * reached through getRaws().getDataset().
 */
package app.education.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/*
    Raws Model class.
 */
public final class RawsResponse implements Serializable {
    @SerializedName("raws")
    private DatasetPublishResponse raws;

    public DatasetPublishResponse getRaws() {
        return raws;
    }

    public void setRaws(DatasetPublishResponse raws) {
        this.raws = raws;
    }
}
