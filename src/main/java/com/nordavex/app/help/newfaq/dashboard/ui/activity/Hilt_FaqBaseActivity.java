/*
 * Base for the FAQ activity that joins it to Hilt dependency injection. Both constructors register
 * a context-available listener that calls inject. inject casts the lazily created activity
 * component to FaqBaseActivityInjector and injects the FaqBaseActivity instance once. The same
 * component manager also backs generatedComponent, and the default ViewModel factory is Hilt's
 * activity factory wrapping the platform default.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.faq.di.FaqBaseActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FaqBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private boolean injected;
    /**
     * Written under componentManagerLock and read without it; volatile makes a manager built on
     * one thread fully visible to threads that skip the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public Hilt_FaqBaseActivity() {
        _initHiltInternal();
    }

    public Hilt_FaqBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FaqBaseActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    public final ActivityComponentManager componentManagerInstance() {
        // Double-checked locking: the outer test avoids locking once the manager exists, and the
        // inner test stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Public and not final, so a subclass can supply a different manager; it is called at most
     * once through componentManagerInstance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    public void inject() {
        // The flag is set before injecting, so any later context-available call does nothing; the
        // cast assumes this object is a FaqBaseActivity.
        if (!injected) {
            injected = true;
            ((FaqBaseActivityInjector) generatedComponent()).injectFaqBaseActivity((FaqBaseActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
