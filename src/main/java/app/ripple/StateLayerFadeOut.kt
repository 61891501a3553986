package app.ripple

import androidx.compose.animation.core.AnimationSpec
/**
 * Animates the state layer alpha back to 0 using [outgoingAnimationSpec].
 */
internal suspend fun StateLayer.StateLayerFadeOut(outgoingAnimationSpec: AnimationSpec<Float>) {
    // Always ends at 0, the same alpha the state layer starts from.
    animatable.animateTo(0f, outgoingAnimationSpec)
}
