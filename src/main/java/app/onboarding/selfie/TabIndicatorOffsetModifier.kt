package app.onboarding.selfie

import androidx.compose.material3.l2_2
import d1.y_2
import h2.g_2
import app.ui.layout.f1_2
import app.ui.layout.k1_2
import v1.j_2

/**
 * Takes the base modifier and returns it extended with the indicator's animated offset and the
 * tab's width.
 */
class TabIndicatorOffsetModifier(private val currentTabPosition: l2_2) :
    (g_2, j_2, Int) -> g_2 {

    // Animates the indicator to the tab's left edge; the width follows the tab directly.
    override fun invoke(p1: g_2, p2: j_2, p3: Int): g_2 {
        p2.g(-1408925866)
        val indicatorWidth = currentTabPosition.b
        val indicatorOffset = d1.d_2.a(currentTabPosition.a_6, d1.j_2.e(500, 0, y_2.a_6, 2), p2, 0)

        val modifier = f1_2.q(
            k1_2.c(
                f1_2.s(f1_2.h(p1, 1f), h2.a_2.a_3.e, 2),
                indicatorOffset.value.a
            ),
            indicatorWidth
        )
        painter2.M()
        return modifier
    }

}
