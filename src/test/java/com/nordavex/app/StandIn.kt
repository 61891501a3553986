package com.nordavex.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/**
 * The stand-in backend for tests: one server per Robolectric sandbox, started on a free port before
 * the app first reads its base URL from the system property nordavex.server.url.
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer(0).start().also { System.setProperty("nordavex.server.url", it.baseUrl()) }
    }

    /**
     * Creates, starts and resumes an activity on a device that is online. Android answers true to
     * getBackgroundDataSetting since API 14; Robolectric's shadow starts at false, and the app's
     * ApiRequest reads it before each call. The window is not made visible: the splash keeps itself
     * on screen by cancelling every draw, which under native graphics never lets the looper idle;
     * [visible] shows the window of a screen that draws.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null, visible: Boolean = false): T {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        shadowOf(connectivity as ConnectivityManager).setBackgroundDataSetting(true)
        val controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume()
        return (if (visible) controller.visible() else controller).get()
    }

    /**
     * Runs the main looper, with short pauses for the network threads, until [done] holds; false
     * when it still does not after [timeoutMs].
     */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        return done()
    }

    /** Waits for the next activity that [activity] (or the app) starts; null when none starts in time. */
    fun nextStarted(activity: Activity, timeoutMs: Long = 30_000): Intent? {
        var next: Intent? = null
        idleUntil(timeoutMs) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }
}
