/*
 * Gson wrapper exposing the PublishResponse under the raws key; a default instance covers a
 * missing key.
 */
package app.model6;

import com.google.gson.annotations.SerializedName;

public final class ResponseRaws {
    @SerializedName("raws")
    private PublishResponse mRaws = new PublishResponse();

    public PublishResponse getRaws() {
        return this.mRaws;
    }

    public void setRaws(PublishResponse value) {
        this.mRaws = value;
    }
}
