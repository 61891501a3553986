package com.nordavex.app.analytics.shortcuts

import app.analytics3.AnalyticsEvent

/**
 * Events of flows opened from an app shortcut (launcher long-press menu).
 */
sealed class ShortCutEvent(eventName: String) : AnalyticsEvent(eventName) {

    /** A flow was started from a shortcut; the event is named after the flow ("Get Cash Flow Initiated"). */
    class ShortCutFlowEvent(eventName: String) : ShortCutEvent(eventName)
}
