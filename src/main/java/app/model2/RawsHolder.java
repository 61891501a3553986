/*
 * Wraps the ApiResponse found under the JSON key raws; null if absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class RawsHolder {
	@SerializedName("raws")
	private ApiResponse raws;

	public ApiResponse getRaws() {
		return raws;
	}

	public void setRaws(ApiResponse raws) {
		this.raws = raws;
	}
}
