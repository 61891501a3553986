package kyc2

/**
 * dorlaDex is read from the key "duplicateMessageInfo". Keys that are absent stay null.
 */
data class Data(@wi.b_2("is_duplicate") var isDuplicate: Boolean? = null,
                @wi.b_2("ver_off_check") var verOffCheck: Boolean? = null,
                @wi.b_2("duplicateMessageInfo") var dorlaDex: DorlaDexModel? = null,
                @wi.b_2("currentFlow") var currentFlow: CurrentFlow?= null
)
