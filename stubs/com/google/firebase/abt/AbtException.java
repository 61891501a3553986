// Stand-in for Firebase A/B Testing's AbtException (com.google.firebase:firebase-abt, not served by
// any registry here): the error an update of the A/B-testing experiments fails with. Callers only
// catch it.
package com.google.firebase.abt;

public class AbtException extends Exception {
}
