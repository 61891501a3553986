package lazy

import z2.b1_2

/**
 * Empty receiver lambda: invoking it leaves the scope untouched.
 */
private val NoOpReceiverLambda: b1_2.a_2.() -> Unit = {}
