/*
 * Kotlin one-argument function object that ignores its argument and broadcasts the Play services
 * SMS_RETRIEVED action with the captured context.
 */
package app.loginandregistration.coroutines;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmsRetrievedBroadcaster extends kotlin.jvm.internal.Lambda implements Function1 {
  public final Context $ctx;

  @Override
  public Object invoke(Object o) {
    invoke((Void) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Void unused) {
    android.content.Intent intent = new android.content.Intent();
    intent.setAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
    // Setting the package limits delivery to receivers inside this app.
    intent.setPackage($ctx.getPackageName());
    $ctx.sendBroadcast(intent);
  }

  public SmsRetrievedBroadcaster(Context context) {
    super(1);
    $ctx = context;
  }
}
