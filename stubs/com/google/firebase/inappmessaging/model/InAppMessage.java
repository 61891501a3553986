// Stand-in for Firebase In-App Messaging's InAppMessage (com.google.firebase:firebase-inappmessaging,
// not served by any registry here): a message handed to the display. No caller reads a member of it.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
