package app.events2

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One-shot screen events (navigate, show error): each value is handled once, never replayed to a new observer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleLiveEventTest {
    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test fun aValueIsNotReplayedToAnObserverThatComesLater() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val later = mutableListOf<String?>()
        event.observe(Owner()) { first += it }
        event.value = "open_kyc"
        event.observe(Owner()) { later += it } // e.g. the screen re-created after rotation
        assertEquals(listOf("open_kyc"), first)
        assertEquals(emptyList<String?>(), later)
    }

    @Test fun everyNewValueIsDeliveredAgain() {
        val event = SingleLiveEvent<String>()
        val seen = mutableListOf<String?>()
        event.observe(Owner()) { seen += it }
        event.value = "otp_sent"
        event.value = "otp_sent"
        assertEquals(listOf("otp_sent", "otp_sent"), seen)
    }
}
