/*
 * Hands out the activity's own view model store, so view models resolved through it live as long
 * as the activity.
 */
package com.nordavex.app.accounts.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AccountsStoreProvider(val activity: ComponentActivity) : () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
