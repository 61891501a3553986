// Stand-in for Simpl's SimplFingerprintListener (Simpl fingerprint SDK, not served by any registry
// here). The only implementation in the tree (in.dortarix.hypersdk.core.NoOpFingerprintListener) overrides nothing and
// nothing calls it, so it declares no members.
package com.simpl.android.fingerprint;

public interface SimplFingerprintListener {
}
