// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks
// (com.google.firebase:firebase-inappmessaging, not served by any registry here): what a display
// reports back about the message it shows. No caller calls a member of it.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
