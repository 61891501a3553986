package com.nordavex.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.nordavex.app.mcoin.mCoinActivity.MCoinActivity
import com.nordavex.app.notification.firebasePushNotification.MyFirebaseMessagingService
import com.nordavex.app.notification.ui.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.NotificationRoutes

/**
 * J15: the inbox lists the signed-in user's notifications, newest first; opening one marks it read. A
 * push message posts a notification that opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTest : StandInTest() {
    @Test
    fun inboxListsNotificationsAndOpeningOneMarksItRead() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543212")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        NotificationRoutes.add(server.state(), user, "TRN-CAP", "Loan approved", "Your loan is approved")
        val mcoins = NotificationRoutes.add(server.state(), user, "USR-MCN", "mCoins earned", "You earned 50 mCoins")

        val inbox = StandIn.launch(NotificationActivity::class.java, visible = true)
        val list = inbox.binding.recyclerView
        assertTrue("inbox listed", StandIn.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(StandIn.texts(newest).toString(), "mCoins earned" in StandIn.texts(newest))
        assertTrue("Loan approved" in StandIn.texts(list.findViewHolderForAdapterPosition(1)!!.itemView))

        StandIn.tap(newest)
        assertEquals(MCoinActivity::class.java.name, StandIn.nextStarted(inbox)?.component?.className)
        val update = server.requests("POST", "transaction/updateUnreadNotification").single()
        assertEquals(mcoins.id, update.param("notification_id"))
        assertTrue("read at the server", mcoins.read)
    }

    @Test
    fun mcoinsPushPostsANotificationThatOpensTheInbox() {
        StandIn.freshInstall()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The server's push: its fields as JSON under "alert", with ~ for the double quotes.
        val alert = """{~message~:~You earned 50 mCoins~,~push_type~:~USR-MCN~,~sub_heading~:~mCoins~,~unique_id~:~7~}"""
        val push = RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("alert" to alert)).build()

        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(push)

        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("You earned 50 mCoins", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(NotificationActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }
}
