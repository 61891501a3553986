/*
 * Base activity for the student KYC screen that wires in Dagger Hilt injection. The constructor
 * registers a StudentKycInjector to run once a context is available. generatedComponent lazily
 * builds one ActivityComponentManager and reuses it on later calls. The default ViewModel factory
 * is wrapped so ViewModels are resolved through the activity's Hilt component.
 */
package com.nordavex.app.student.studentkyc;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.kyc3.StudentKycInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_StudentKycActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

        public Hilt_StudentKycActivity() {
            // Registered in the constructor so the listener is in place before onCreate makes a
            // context available.
            addOnContextAvailableListener(new StudentKycInjector(this));
        }

        @Override // dagger.hilt.internal.GeneratedComponentManager
        public final Object generatedComponent() {
            // Double-checked locking: the volatile field plus componentLock ensure only one ActivityComponentManager is
            // created even under concurrent first calls.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            // Each call goes to the same cached manager, so every caller gets the component that
            // manager returns.
            return this.componentManager.generatedComponent();
        }

        @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // The superclass factory is passed in so DefaultViewModelFactories can combine it with
            // the activity's component.
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }

        /**
         * Field initializers run before the constructor body, so the lock already exists when
         * generatedComponent is first called after construction.
         */
        public final Object componentLock = new Object();
        public boolean injected = false;
    }
