package com.nordavex.app

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.nordavex.app.subscription.obretec.presentation.ui.ObretecActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout that DataBinderMapperImpl registers inflates through DataBindingUtil into a
 * non-null binding, so each layout holds the root tag, views and tags its binding class maps. All
 * failing layouts are reported together.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest : StandInTest() {
    @Test
    fun everyRegisteredLayoutInflatesToABinding() {
        val app = RuntimeEnvironment.getApplication()
        // Inflated in one of the app's screens, as the screens inflate them: Material views need its
        // theme, and a nav host's FragmentContainerView needs a Hilt activity for its Hilt fragments.
        StandIn.freshInstall()
        val screen = Robolectric.buildActivity(ObretecActivity::class.java).setup()
        val context = screen.get()
        val inflater = context.layoutInflater
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        assertTrue("the mapper registers no layouts", lookup.size() > 0)

        val failures = mutableListOf<String>()
        for (i in 0 until lookup.size()) {
            val layoutId = lookup.keyAt(i)
            val name = runCatching { app.resources.getResourceEntryName(layoutId) }.getOrDefault("0x" + Integer.toHexString(layoutId))
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, FrameLayout(context), false)
                if (binding == null) failures += "$name: DataBindingUtil.inflate gave no binding"
            } catch (t: Throwable) {
                failures += "$name: ${describe(t)}"
            }
        }
        // The nav hosts' screens end with their activity, as on a device.
        screen.pause().stop().destroy()
        if (failures.isNotEmpty()) {
            fail("${failures.size} of ${lookup.size()} registered layouts give no binding:\n" + failures.joinToString("\n"))
        }
    }

    /** The exception and, when it wraps another, the innermost cause, each with its message. */
    private fun describe(t: Throwable): String {
        var root = t
        while (root.cause != null && root.cause !== root) root = root.cause!!
        val first = "${t.javaClass.simpleName}: ${t.message?.lineSequence()?.firstOrNull()}"
        return if (root === t) first else "$first <- ${root.javaClass.simpleName}: ${root.message?.lineSequence()?.firstOrNull()}"
    }
}
