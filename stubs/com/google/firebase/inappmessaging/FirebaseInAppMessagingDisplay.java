// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay
// (com.google.firebase:firebase-inappmessaging-display, not served by any registry here): the display
// component that is handed a message to show.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
