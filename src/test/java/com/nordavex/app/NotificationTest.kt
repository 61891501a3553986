package com.nordavex.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.nordavex.app.common.activity.MessagesActivity
import com.nordavex.app.common.activity.NordavexMsgChatActivity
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
import server.HelpRoutes
import server.NotificationRoutes

/**
 * The inbox lists the signed-in user's notifications, newest first; opening one marks it read. A
 * push message posts a notification that opens its screen. A support message opens the user's tickets,
 * and a ticket its chat.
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
        val update = server.requests("POST", "transaction/updateUnreadNotification").single { it.param("notification_id") == mcoins.id }
        assertEquals(mcoins.id, update.param("notification_id"))
        assertTrue("read at the server", mcoins.read)
    }

    @Test
    fun theInboxShowsAnAfternoonTimeOnTheTwelveHourClockAndAnOddDateAsSent() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543219")
        server.state().notificationsOf(user).add(0, NotificationRoutes.Notification("N-PM", user.id, "TRN-CAP", "Loan approved", "Your loan is approved", "", "2026-08-01T13:05:00"))
        server.state().notificationsOf(user).add(0, NotificationRoutes.Notification("N-ODD", user.id, "USR-MCN", "mCoins earned", "You earned 50 mCoins", "", "Yesterday"))

        val inbox = StandIn.launch(NotificationActivity::class.java, visible = true)
        val list = inbox.binding.recyclerView
        assertTrue("inbox listed", StandIn.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        assertTrue(StandIn.texts(list.findViewHolderForAdapterPosition(0)!!.itemView).toString(), "Yesterday" in StandIn.texts(list.findViewHolderForAdapterPosition(0)!!.itemView))
        val afternoon = StandIn.texts(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(afternoon.toString(), afternoon.any { "01:05 PM" in it })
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

        // A push whose picture is no web link ("NA") still posts its text.
        val noPicture = """{~message~:~You earned 20 mCoins~,~push_type~:~USR-MCN~,~sub_heading~:~mCoins~,~unique_id~:~8~,~url~:~NA~}"""
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("alert" to noPicture)).build())
        assertTrue("text posted", shadowOf(manager).allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == "You earned 20 mCoins" })
    }

    @Test
    fun aLoanCreditedPushWithoutASubHeadingPostsItsMessage() {
        StandIn.freshInstall()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val alert = """{~message~:~Your loan is credited~,~push_type~:~SUCCESS_CREDIT~,~unique_id~:~9~}"""

        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("alert" to alert)).build())

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your loan is credited", posted.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aSupportMessageOpensTheTicketsWhereATicketOpensItsChat() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876547001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val ticket = HelpRoutes.addTicket(server.state(), user, "11", "Loan not credited", "The loan has not reached my bank")
        NotificationRoutes.add(server.state(), user, "ADM-MSG", "Support replied", "We answered your ticket")

        val inbox = StandIn.launch(NotificationActivity::class.java, visible = true)
        val list = inbox.binding.recyclerView
        assertTrue("inbox listed", StandIn.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        StandIn.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val next = StandIn.nextStarted(inbox)
        assertEquals(MessagesActivity::class.java.name, next?.component?.className)

        // The support messages, which check that the device reaches the internet, list the user's
        // tickets; a tap on one opens that ticket's chat.
        StandIn.online()
        val messages = StandIn.launch(MessagesActivity::class.java, next, visible = true)
        val tickets = messages.recyclerView
        assertTrue("tickets listed", StandIn.idleUntil { tickets.findViewHolderForAdapterPosition(0) != null })
        val row = tickets.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(StandIn.texts(row).toString(), "Loan not credited" in StandIn.texts(row))
        StandIn.tap(row.findViewById(R.id.rl_viewcell))
        val chat = StandIn.nextStarted(messages)
        assertEquals(NordavexMsgChatActivity::class.java.name, chat?.component?.className)
        assertEquals(ticket.id.toString(), chat?.getStringExtra("tickitId"))
        assertEquals("Loan not credited", chat?.getStringExtra("Title"))
    }
}
