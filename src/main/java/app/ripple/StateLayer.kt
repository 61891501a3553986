package app.ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
/**
 * Holds the alpha animation state of a ripple's state layer.
 *
 * @param bounded whether the ripple is bounded
 * @param rippleAlpha alpha values used for ripples with this state layer
 */
internal class StateLayer(
    val bounded: Boolean,
    val rippleAlpha: MutableState<RippleAlpha?>
) {
    var rippleConfig: Interaction? = null
    /**
     * Starts at 0, so the layer stays invisible until a fade-in runs.
     */
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f)
    val interactions = ArrayList<Interaction>()
}
