/*
 * Supplies creation extras for a view model: the given producer's result when one is passed,
 * otherwise the activity's defaults.
 */
package com.nordavex.app.accounts.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AccountsExtrasProvider(val producer: (() -> CreationExtras)?, val activity: ComponentActivity) :
        () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return producer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
