/*
 * Firebase messaging service base that lazily builds a Hilt ServiceComponentManager. It injects
 * the concrete service once, before the platform onCreate runs.
 */
package app.notification3;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.nordavex.app.notification.firebasePushNotification.MyFirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class InjectingMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * The volatile field plus the second null check under the lock means concurrent callers create
     * only one manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * Injection happens before super.onCreate so fields are ready for the service's callbacks. The
     * cast fails unless the concrete subclass is MyFirebaseMessagingService.
     */
    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjector)generatedComponent()).inject((MyFirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
