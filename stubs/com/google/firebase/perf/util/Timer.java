// Stand-in for firebase-perf's com.google.firebase.perf.util.Timer (firebase-perf is not served by any registry
// here). Callers only pass it around; the pass-through stand-in measures nothing, so it carries no data.
package com.google.firebase.perf.util;

public class Timer {
}
