/*
 * Holds one public, mutable push message listener, null until assigned.
 */
package app.push;

import com.moengage.pushbase.push.PushMessageListener;

public final class PushListenerHolder {
   public PushMessageListener listener;
}
