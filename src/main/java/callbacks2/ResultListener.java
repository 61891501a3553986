/*
 * Callback that receives a non-null IndustryListResponse.Data value through onResult.
 */
package callbacks2;

import app.interview.IndustryListResponse;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {

	void onResult(@NotNull IndustryListResponse.Data data);
}
