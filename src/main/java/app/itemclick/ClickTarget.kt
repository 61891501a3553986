package app.itemclick

/** The control a usage event is recorded for (AnalyticsTracker2.getUsageData). */
enum class ClickTarget {
    NEXT_BTN
}
