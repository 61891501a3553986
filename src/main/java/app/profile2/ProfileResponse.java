package app.profile2;

import java.io.Serializable;

/**
 * Each of data, publish and successMessage stays null until set, so check data before reading
 * profile fields through it.
 */
public final class ProfileResponse implements Serializable {
    @wi.b_2("data")
    private UserProfile data;
    @wi.b_2("publish")
    private PublishInfo publish;
    @wi.b_2("success_message")
    private String successMessage;

    public UserProfile getData() {
        return data;
    }

    public PublishInfo getPublish() {
        return publish;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setData(UserProfile data) {
        this.data = data;
    }

    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
