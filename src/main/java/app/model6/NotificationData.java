/*
 * Gson model for notification data: a list of notification entries plus three counts, each mapped
 * from the JSON key in its annotation.
 */
package app.model6;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class NotificationData {
    @SerializedName("all_notifications")
    private List<Object> mAllNotifications = new ArrayList<>();
    @SerializedName("new_notifications")
    private Long mNewNotifications;
    @SerializedName("total_all_notifications")
    private Long mTotalAllNotifications;
    @SerializedName("total_notifications")
    private Long mTotalNotifications;

    public List<Object> getAllNotifications() {
        return this.mAllNotifications;
    }

    public Long getNewNotifications() {
        return this.mNewNotifications;
    }

    public Long getTotalAllNotifications() {
        return this.mTotalAllNotifications;
    }

    public Long getTotalNotifications() {
        return this.mTotalNotifications;
    }

    public void setAllNotifications(List<Object> value) {
        this.mAllNotifications = value;
    }

    public void setNewNotifications(Long value) {
        this.mNewNotifications = value;
    }

    public void setTotalAllNotifications(Long value) {
        this.mTotalAllNotifications = value;
    }

    public void setTotalNotifications(Long value) {
        this.mTotalNotifications = value;
    }
}
