package app.jaltevio

import wi.b_2

/**
 * The explicit equals, hashCode and toString replace the generated ones, so a new property is
 * ignored by all three until it is added to each by hand.
 */
data class JalteVioResponse(

    @b_2("data") var data: JalteVioData? = null,
    @b_2("status") var status: String? = null,
    @b_2("message") var message: String? = null,

    ) {

    data class JalteVioData(
        @b_2("button_text") var buttonText: String? = null,
        @b_2("day_of_week") var dayOfWeek: String? = null,
        @b_2("is_call_button_disabled") var isCallButtonDisabled: Boolean = false,
        @b_2("is_call_back_feature_disabled") var isCallBackFeatureDisabled: Boolean = false,
        @b_2("is_holiday") var isHoliday: Boolean = false,
        @b_2("is_working_hour") var isWorkingHour: Boolean = false,
        @b_2("message") var message: String? = null,
        @b_2("total_request_count") var totalRequestCount: String? = null,
        @b_2("popup_header") var popupHeader: String? = null,
        @b_2("popup_message") var popupMessage: String? = null,
        @b_2("popup_button_text") var popupButtonText: String? = null,
        @b_2("remaining_time") var remainingTime: String? = null
    ) {
        override fun toString(): String {
            // Both toString overrides print labels other than the class names, Data and
            // JalteVioResponseModel.
            return ("Data(buttonText=" + buttonText + ", dayOfWeek=" + dayOfWeek + ", isCallButtonDisabled=" + isCallButtonDisabled + ", isCallBackFeatureDisabled=" + isCallBackFeatureDisabled + ", isHoliday=" + isHoliday + ", isWorkingHour=" + isWorkingHour + ", message=" + message + ", totalRequestCount=" + totalRequestCount + ", popupHeader=" + popupHeader + ", popupMessage=" + popupMessage + ", popupButtonText=" + popupButtonText + ", remainingTime=" + remainingTime + ")")
        }

        override fun hashCode(): Int {
            // The fields used here must be the same as in equals, so equal objects hash alike.
            // Nulls count 0 and booleans 1 or 0. With only isWorkingHour true the result is 31^6 =
            // 887503681, and larger values wrap on Int overflow without error.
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

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is JalteVioData) {
                return false
            }
            // Compares all twelve fields, and two nulls count as equal.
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


    override fun hashCode(): Int {
        // Uses the nested data's own hashCode, so it stays consistent with the deep comparison in
        // equals. All fields null gives 0.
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
