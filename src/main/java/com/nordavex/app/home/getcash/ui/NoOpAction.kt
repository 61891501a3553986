package com.nordavex.app.home.getcash.ui

import kotlin.jvm.internal.Lambda

/** Action that does nothing. */
object NoOpAction : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Invoking this has no effect, so it can stand in wherever an action is required but none is
     * wanted.
     */
    override fun invoke() {
    }
}
