package com.google.firebase.messaging

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Test set-up of the device's Play services, which Robolectric lacks: the FCM token they have
 * registered for the app, put in the store that FirebaseMessaging.getToken reads before asking
 * Play services (FirebaseMessaging keeps that store for the whole process, so it is looked up, not made).
 */
object PlayServicesToken {
    fun register(context: Context, token: String) {
        val getStore = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }
        val store = getStore.invoke(null, context) as Store
        store.saveToken("", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), token, Metadata(context).appVersionCode)
    }
}
