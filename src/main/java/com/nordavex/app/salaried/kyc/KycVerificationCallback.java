/*
 * Kotlin zero-argument callback that, when invoked, runs RalriBexVerification.startVerification on
 * the activity it captured.
 */
package com.nordavex.app.salaried.kyc;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycVerificationCallback extends Lambda implements Function0 {
    public final /* synthetic */ RalriBexVerification ralriBexVerification;

    public KycVerificationCallback(RalriBexVerification ralriBexVerification) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.ralriBexVerification = ralriBexVerification;
    }

    @Override
    public Object invoke() {
        RalriBexVerification.startVerification(this.ralriBexVerification);
        // Function0 must return a value, so Unit.INSTANCE stands in for none.
        return Unit.INSTANCE;
    }
}
