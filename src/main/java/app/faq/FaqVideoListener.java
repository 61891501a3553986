/*
 * Callback for taps on a FAQ dashboard item; implementers receive the tapped DashboardContent,
 * declared non-null.
 */
package app.faq;

import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

import org.jetbrains.annotations.NotNull;

public interface FaqVideoListener {
    void onFaqVideoClick(@NotNull DashboardContent item);
}
