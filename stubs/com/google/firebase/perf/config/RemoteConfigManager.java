// Stand-in for firebase-perf's com.google.firebase.perf.config.RemoteConfigManager (firebase-perf is not served by any registry here):
// the reader of firebase-perf's remote settings. Callers only cast to it; the pass-through stand-in never creates one.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
}
