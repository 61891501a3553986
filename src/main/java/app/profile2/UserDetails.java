/*
 * Carries a nested user_details object with three text fields that Gson sets by key; emailId and
 * isEmailIdVerified share JSON names with UserProfile but are separate copies that nothing here
 * keeps equal.
 */
package app.profile2;

import java.io.Serializable;

public final class UserDetails implements Serializable {
    @com.google.gson.annotations.SerializedName("email_id")
    private String emailId;
    /**
     * Kept as a String, not a Boolean, so a check must compare text and allow for null.
     */
    @com.google.gson.annotations.SerializedName("is_email_id_verified")
    private String isEmailIdVerified;
    @com.google.gson.annotations.SerializedName("is_how_to_use_checked")
    private String isHowToUseChecked;

    public String getEmailId() {
        return emailId;
    }

    public String getIsEmailIdVerified() {
        return isEmailIdVerified;
    }

    public String getIsHowToUseChecked() {
        return isHowToUseChecked;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setIsEmailIdVerified(String isEmailIdVerified) {
        this.isEmailIdVerified = isEmailIdVerified;
    }

    public void setIsHowToUseChecked(String isHowToUseChecked) {
        this.isHowToUseChecked = isHowToUseChecked;
    }
}
