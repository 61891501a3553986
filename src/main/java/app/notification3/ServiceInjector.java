/*
 * Hilt entry point that InjectingMessagingService casts its component to for injection.
 */
package app.notification3;

import com.nordavex.app.notification.firebasePushNotification.MyFirebaseMessagingService;

public interface ServiceInjector {
    void inject(MyFirebaseMessagingService service);
}
