/*
 * Callback that receives a non-null BannerData payload through onEvent.
 */
package callbacks2;

import career.discovery.BannerData;

import org.jetbrains.annotations.NotNull;

public interface BannerClickListener {

	void onEvent(@NotNull BannerData payload);
}
