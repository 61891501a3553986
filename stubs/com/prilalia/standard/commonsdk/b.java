// Stand-in for the Onemoney SDK's binder stub of com.prilalia.standard.commonsdk.AccountAggregatorCallback
// (obfuscated name b, not in the tree): the Binder that AccountAggregatorCallbackService hands to
// clients after attaching it under that interface's descriptor.
package com.prilalia.standard.commonsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class b extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
