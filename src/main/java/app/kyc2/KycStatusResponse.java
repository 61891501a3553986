/*
 * Holds a KYC status reply made of message, error text and a KycData block. That block carries the
 * approval flag, an overall value, the next step to show and raw profile data.
 */
package app.kyc2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class KycStatusResponse {
    private KycData data;
    private String error_message;
    private String message;

    public KycData getData() {
        return data;
    }

    public String getError_message() {
        return error_message;
    }

    public String getMessage() {
        return message;
    }

    public final class KycData {
        /**
         * isApproved and overall are primitive ints, so a missing key gives 0 rather than null.
         */
        private int isApproved;
        private KycStep next;
        private int overall;
        @SerializedName("profile_data")
        private List<Object> profileData;

        public int getIsApproved() {
            return isApproved;
        }

        public KycStep getNext() {
            return next;
        }

        public int getOverall() {
            return overall;
        }

        public List<Object> getProfileData() {
            return profileData;
        }
    }

    /**
     * Gson matches step names by the annotation values rather than the constant names, so "selfie"
     * becomes SELFIE_VIDEO. A name matching no annotation leaves next null under Gson's default
     * enum handling.
     */
    public enum KycStep {@SerializedName("kyc") KYC, @SerializedName("basic") BASIC, @SerializedName("employment") EMPLOYMENT, @SerializedName("selfie") SELFIE_VIDEO, @SerializedName("") NONE}
}
