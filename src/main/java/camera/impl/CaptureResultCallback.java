/*
 * Listens for finished capture results and completes the owning Camera2Control's pending completer
 * when a result's request tag matches it. The matching and the clearing happen under the owner's
 * lock; the completion happens after that lock is released.
 */
package camera.impl;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.impl.TagBundle;

public final class CaptureResultCallback implements Camera2CameraControlImpl.CaptureResultListener {

    public final Camera2Control owner;

    public CaptureResultCallback(Camera2Control owner) {
        this.owner = owner;
    }

    @Override
    public boolean onCaptureResult(TotalCaptureResult result) {
        CallbackToFutureAdapter.Completer<Void> completerToSet = null;
        synchronized (owner.lock) {
        if (owner.completer != null) {
            Object tag = result.getRequest().getTag();
            if (tag instanceof TagBundle) {
                TagBundle tagBundle = (TagBundle) tag;
                // A result whose tag is not a TagBundle, or that lacks this key, is ignored. A
                // stored value that is not an Integer makes this cast throw.
                Integer tagValue = (Integer) tagBundle.getTag("Camera2CameraControl");
                if (tagValue != null) {
                    // This compares against the hash that buildConfig stamped. A result from a
                    // request built for an earlier completer carries a different value and leaves
                    // the current one pending.
                    if (tagValue.equals(owner.completer.hashCode())) {
                        completerToSet = owner.completer;
                        owner.completer = null;
                    }
                }
            }
        }
        }

        if (completerToSet != null) {
            completerToSet.set(null);
        }
        return false;
    }

}
