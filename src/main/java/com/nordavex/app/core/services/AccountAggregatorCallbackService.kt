/*
 * Returns the same binder from every onBind call and ignores the intent. The init block attaches
 * that binder to a fixed descriptor before any client can bind.
 */
package com.nordavex.app.core.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.prilalia.standard.commonsdk.b

class AccountAggregatorCallbackService : Service() {

    private val binder = AccountAggregatorBinder()


    init {
        binder.attachInterface(binder, "com.prilalia.standard.commonsdk.AccountAggregatorCallback")
    }

    class AccountAggregatorBinder : b()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }
}
