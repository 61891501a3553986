package com.nordavex.app

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Telephony
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.sync.WorkerUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowApplication

/**
 * The daily SMS sync. Scheduled the way the app schedules it (WorkerUtils.setPeriodicSmsWork),
 * WorkManager builds the worker through the app's worker factory (NordavexApp's configuration) and
 * runs it: the device's SMS inbox goes up and the server holds it for the user. An upload the server
 * refuses (the session ended) is tried again later.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest : StandInTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The application WorkManager runs its workers in: the first that asked for it in this JVM, kept
     * as a device's process keeps its own. Its inbox holds [messages] (address, body, date) and the
     * app may read it. As on a device, the process is the app's main one, named after the package
     * (Robolectric names neither), where WorkManager runs work as soon as its constraints are met, and
     * the connection is validated (Robolectric's is not), which WorkManager's CONNECTED asks for.
     */
    private fun deviceWithInbox(vararg messages: Array<Any>) {
        val device = (WorkManager.getInstance(app) as WorkManagerImpl).applicationContext as Application
        device.applicationInfo.processName = device.packageName
        ShadowApplication.setProcessName(device.packageName)
        val connectivity = device.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork
        val capabilities = connectivity.getNetworkCapabilities(network)!!
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(device).grantPermissions(Manifest.permission.READ_SMS)
        val inbox = RoboCursor()
        inbox.setColumnNames(listOf(Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE))
        inbox.setResults(arrayOf(*messages))
        shadowOf(device.contentResolver).setCursor(Telephony.Sms.Inbox.CONTENT_URI, inbox)
    }

    private fun syncWork(): WorkInfo = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sms_sync_work").get().single()

    @After
    fun cancelSync() {
        WorkManager.getInstance(app).cancelUniqueWork("sms_sync_work").result.get()
    }

    @Test
    fun scheduledSyncUploadsTheInboxThatTheServerHolds() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543320")
        deviceWithInbox(
            arrayOf("VK-NDXBNK", "Rs 5000 credited to a/c XX1234", 1_700_000_200_000L),
            arrayOf("AD-SHOPIN", "Sale ends today", 1_700_000_100_000L)
        )

        WorkerUtils.setPeriodicSmsWork(app)

        assertTrue("inbox uploaded", StandIn.idleUntil { user.sms.size == 2 })
        assertEquals("Rs 5000 credited to a/c XX1234", user.sms[0].get("body").asString)
        assertEquals(1_700_000_100_000L, user.sms[1].get("date").asLong)
        assertTrue("done, kept for the next day", StandIn.idleUntil { syncWork().run { state == WorkInfo.State.ENQUEUED && runAttemptCount == 0 } })
    }

    @Test
    fun refusedUploadIsTriedAgain() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543321")
        deviceWithInbox(arrayOf("VK-NDXBNK", "Your OTP is 4321", 1_700_000_300_000L))
        StandIn.server.state().removePasskey(user.passkey)
        try {
            WorkerUtils.setPeriodicSmsWork(app)

            // A run counts as an attempt from its start; a retry leaves it counted, a success does not.
            assertTrue("retry after the refusal", StandIn.idleUntil { syncWork().run { state == WorkInfo.State.ENQUEUED && runAttemptCount == 1 } })
            assertEquals(401, StandIn.server.requests("POST", "analytics/api/v1/user/appdata/sms").last().status())
            assertTrue(user.sms.isEmpty())
        } finally {
            StandIn.server.state().addPasskey(user.passkey)
        }
    }
}
