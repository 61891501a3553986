/*
 * Gson wrapper whose single raws key holds a full ApiResponse, nesting the data, publish and
 * success_message blocks one level down.
 */
package app.model5;

import com.google.gson.annotations.SerializedName;

public final class RawDataContainer {

    @SerializedName("raws")
    private ApiResponse mRaws;  // Detailed API response

    public final ApiResponse getRaws() {
        return this.mRaws;
    }

    public void setRaws(ApiResponse raws) {
        this.mRaws = raws;
    }
}
