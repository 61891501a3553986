/*
 * Implements SimplFingerprintListener without declaring any members; the empty constructor is its
 * only code.
 */
package in.dortarix.hypersdk.core;

import com.simpl.android.fingerprint.SimplFingerprintListener;

public final class NoOpFingerprintListener implements SimplFingerprintListener {

    public NoOpFingerprintListener() {
    }

}
