// Stand-in for MoEngage push SDK's com.moengage.pushbase.internal.activity.PermissionActivity (not served by any
// registry here): the screen that asks for the notification permission; the app's permission callbacks act on it.
package com.moengage.pushbase.internal.activity

import androidx.appcompat.app.AppCompatActivity

class PermissionActivity : AppCompatActivity() {
    /** Prefix of the screen's log messages. */
    val logTag = "PushBase_PermissionActivity"
}
