/*
 * Base for the login and sign-up flow activity that joins it to Hilt. The constructor hands this
 * activity to a LoginAndSignUpFlowActivityInjector registered on the context-available callbacks.
 * generatedComponent lazily creates a single ActivityComponentManager and returns its component,
 * and ViewModels use Hilt's activity factory around the default one.
 */
package com.nordavex.app.loginandregistration.presentation.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.nordavex.app.core.baseui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.LoginAndSignUpFlowActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LoginAndSignUpFlowActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Public fields, so the registered injector object and other outside code can reach the flag,
     * lock and manager.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager componentManager;

    public Hilt_LoginAndSignUpFlowActivity() {
        addOnContextAvailableListener(new LoginAndSignUpFlowActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first null test skips locking once the manager exists; the second, under the lock,
        // stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
