package kyc2

/**
 * dorlaDex is read from the key "duplicateMessageInfo". Keys that are absent stay null.
 */
data class Data(@com.google.gson.annotations.SerializedName("is_duplicate") var isDuplicate: Boolean? = null,
                @com.google.gson.annotations.SerializedName("ver_off_check") var verOffCheck: Boolean? = null,
                @com.google.gson.annotations.SerializedName("duplicateMessageInfo") var dorlaDex: DorlaDexModel? = null,
                @com.google.gson.annotations.SerializedName("currentFlow") var currentFlow: CurrentFlow?= null
)
