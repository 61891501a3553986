package app.vector.paint

import j4.c_2
import m2.q_2
import m2.r0_2
import m2.r_2
import m2.z_2

/**
 * Returns null when e() is false; a non-null shader takes precedence over the color c.
 */
fun c_2.toBrush(): q_2? {
    if (!e()) return null
    val shader = a
    return if (shader != null) { // If shader is not null, use a shader based brush.
        r_2(shader)
    } else { // Otherwise this could be a color attr.
        r0_2(z_2.b(c))
    }
}
