package app.prefs

import android.content.Context
import datastore2.a_2
import datastore2.c_2
import g5.b_2
import m80.f_2
import m80.g0_2
import m80.q0_2

val dataStoreFactory = c_2(
    a_2.INSTANCE,
    f_2.a(q0_2.c + g0_2.b())
)

/**
 * Delegated to dataStoreFactory, which supplies the value on every access.
 */
val Context.dataStore: b_2 by dataStoreFactory
