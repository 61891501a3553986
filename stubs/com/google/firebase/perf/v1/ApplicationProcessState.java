// Stand-in for firebase-perf's com.google.firebase.perf.v1.ApplicationProcessState (firebase-perf is not served by
// any registry here): the state of the app's process a metric was recorded in. No caller names a constant.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
}
