/*
 * Models a JSON response, mapped by Gson, holding a status, a message and a nested payload of
 * call-button and callback flags, popup texts and counters kept as text. Both the nested class and
 * the outer one replace the data-class equals and hashCode with hand-written versions that cover
 * the same fields, so equal objects hash alike. The outer equals compares its data field through
 * the nested class's equals.
 */
package app.jaltevio

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable or defaulted, so a JSON body that lacks a key still maps, and an
 * absent string stays null.
 */
data class JalteVioResponse(

    @SerializedName("data") var data: JalteVioData? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,

    ) {

    /**
     * totalRequestCount and remainingTime arrive as strings, so any arithmetic on them needs
     * parsing first.
     */
    data class JalteVioData(
        @SerializedName("button_text") var buttonText: String? = null,
        @SerializedName("day_of_week") var dayOfWeek: String? = null,
        @SerializedName("is_call_button_disabled") var isCallButtonDisabled: Boolean = false,
        @SerializedName("is_call_back_feature_disabled") var isCallBackFeatureDisabled: Boolean = false,
        @SerializedName("is_holiday") var isHoliday: Boolean = false,
        @SerializedName("is_working_hour") var isWorkingHour: Boolean = false,
        @SerializedName("message") var message: String? = null,
        @SerializedName("total_request_count") var totalRequestCount: String? = null,
        @SerializedName("popup_header") var popupHeader: String? = null,
        @SerializedName("popup_message") var popupMessage: String? = null,
        @SerializedName("popup_button_text") var popupButtonText: String? = null,
        @SerializedName("remaining_time") var remainingTime: String? = null
    ) {
        override fun toString(): String {
            // Both toString overrides print labels other than the class names, Data and
            // JalteVioResponseModel.
            return ("Data(buttonText=" + buttonText + ", dayOfWeek=" + dayOfWeek + ", isCallButtonDisabled=" + isCallButtonDisabled + ", isCallBackFeatureDisabled=" + isCallBackFeatureDisabled + ", isHoliday=" + isHoliday + ", isWorkingHour=" + isWorkingHour + ", message=" + message + ", totalRequestCount=" + totalRequestCount + ", popupHeader=" + popupHeader + ", popupMessage=" + popupMessage + ", popupButtonText=" + popupButtonText + ", remainingTime=" + remainingTime + ")")
        }

        /**
         * Folds each field in as 31 * result + part, with null counted as 0 and booleans as 1 or
         * 0. An all-default instance hashes to 0, since 31 * 0 + 0 stays 0 at every step. With
         * only isHoliday true, the value is 1 after that step, and the seven later steps raise it
         * to 31^7, which wraps on Int overflow.
         */
        override fun hashCode(): Int {
            var result = buttonText?.hashCode() ?: 0
            result = 31 * result + (dayOfWeek?.hashCode() ?: 0)
            result = 31 * result + (if (isCallButtonDisabled) 1 else 0)
            result = 31 * result + (if (isCallBackFeatureDisabled) 1 else 0)
            result = 31 * result + (if (isHoliday) 1 else 0)
            result = 31 * result + (if (isWorkingHour) 1 else 0)
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + (totalRequestCount?.hashCode() ?: 0)
            result = 31 * result + (popupHeader?.hashCode() ?: 0)
            result = 31 * result + (popupMessage?.hashCode() ?: 0)
            result = 31 * result + (popupButtonText?.hashCode() ?: 0)
            result = 31 * result + (remainingTime?.hashCode() ?: 0)
            return result
        }

        /**
         * A field added to the class must be added here and in hashCode together, or equal objects
         * could hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is JalteVioData) {
                return false
            }
            return (buttonText == other.buttonText
                    && dayOfWeek == other.dayOfWeek
                    && isCallButtonDisabled == other.isCallButtonDisabled
                    && isCallBackFeatureDisabled == other.isCallBackFeatureDisabled
                    && isHoliday == other.isHoliday
                    && isWorkingHour == other.isWorkingHour
                    && message == other.message
                    && totalRequestCount == other.totalRequestCount
                    && popupHeader == other.popupHeader
                    && popupMessage == other.popupMessage
                    && popupButtonText == other.popupButtonText
                    && remainingTime == other.remainingTime)
        }
    }


    /**
     * Uses the same 31-multiplier scheme over data, status and message, so a response with all
     * three null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return ("JalteVioResponseModel(data=" + data + ", status=" + status + ", message=" + message + ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JalteVioResponse) {
            return false
        }
        return (data == other.data
                && status == other.status
                && message == other.message)
    }
}
