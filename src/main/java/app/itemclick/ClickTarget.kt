package app.itemclick

/** The control a usage event is recorded for (FirebaseEventLogger.getUsageData). */
enum class ClickTarget {
    NEXT_BTN
}
