package com.nordavex.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (build/start.sh), not a test: surefire's default includes leave it out. It runs
 * the launcher activity against the stand-in server, follows each activity it starts, and writes
 * what the last screen shows to target/start: screen.png, screen.txt (its visible texts) and
 * requests.txt (the server's request log).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.server
        }
    }

    @Test
    fun start() {
        val server = StandIn.server
        var activity: Activity = StandIn.launch(SplashActivity::class.java)
        for (hop in 1..5) {
            val next = StandIn.nextStarted(activity, if (hop == 1) 30_000 else 5_000) ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<out Activity>
            activity = StandIn.launch(type, next, visible = true)
        }
        StandIn.idleUntil(500) { false }

        val out = File(System.getProperty("nordavex.start.out", "target/start")).apply { mkdirs() }
        val root = activity.window.decorView
        if (root.width == 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf("activity: " + activity.javaClass.name)
        collectTexts(root, texts)
        File(out, "screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        File(out, "requests.txt").writeText(server.requests().joinToString("\n", postfix = "\n"))
        println("start: ${activity.javaClass.name} -> ${out.absolutePath}")
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank() && view.getGlobalVisibleRect(Rect())) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
