/*
 * A no-argument Kotlin function bound to one StudentKycActivity; calling it opens that activity's
 * linked-mobile screen through a static helper and returns Unit.
 */
package com.nordavex.app.student.studentkyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StudentKycLambda extends Lambda implements Function0 {
    public final StudentKycActivity this$0;

        public StudentKycLambda(StudentKycActivity studentKycActivity) {
            // The 0 passed to Lambda is the function's arity, matching Function0.
            super(0);
            this.this$0 = studentKycActivity;
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            StudentKycActivity.openLinkedMobileScreen(this.this$0);
        }
    }
