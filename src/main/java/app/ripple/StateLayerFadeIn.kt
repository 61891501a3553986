package app.ripple

import androidx.compose.animation.core.AnimationSpec
/**
 * Animates the state layer alpha to [targetAlpha] using [incomingAnimationSpec].
 */
internal suspend fun StateLayer.StateLayerFadeIn(
    targetAlpha: Float,
    incomingAnimationSpec: AnimationSpec<Float>
) {
    // Any clamping of targetAlpha is left to the caller; none happens here.
    animatable.animateTo(targetAlpha, incomingAnimationSpec)
}
