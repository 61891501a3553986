/*
 * Supplies the activity's default view model factory, for use as the factory producer of a lazily
 * created view model.
 */
package com.nordavex.app.accounts.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AccountsFactoryProvider(val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory

    }
}
