/*
 * Drives snap scrolling on a Compose ScrollScope by turning animation values into scroll deltas.
 * Each frame, the change since the previous value is scrolled and the consumed amount goes to
 * onFrame. The animation is cancelled when scrolling is cut short or a target offset would be
 * passed. Results come back as a FlingResult pairing the offset still left to travel with the
 * animation state. The fling path replaces that offset with a bound chosen by velocity sign.
 */
package app.ui.snap

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.sign

const val SnapThreshold = 400f

internal suspend fun runSnapAnimation(
    scrollScope: ScrollScope,
    initialValue: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decaySpec: DecayAnimationSpec<Float>,
    onFrame: (Float) -> Unit
): FlingResult<Float, AnimationVector1D> {
    // Holds the amount already scrolled, so each frame scrolls only the difference. For
    // initialValue 100 and frame values 40, 90, 120, the deltas are 40, 50, then 10 after 120 is
    // clamped to 100, leaving 0.
    var previousValue = 0f
    animationState.animateDecay(
        decaySpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        // Stop once the decay has travelled the requested offset.
        if (abs(value) >= abs(initialValue)) {
            val finalValue = clampToSnapTarget(value, initialValue)
            applyAnimationStep(scrollScope, onFrame, finalValue - previousValue)
            previousValue = finalValue
            cancelAnimation()
        } else {
            applyAnimationStep(scrollScope, onFrame, value - previousValue)
            previousValue = value
        }
    }
    // The remainder is nonzero when the decay ended or was cancelled before covering initialValue.
    return FlingResult(initialValue - previousValue, animationState)
}

internal fun AnimationScope<Float, AnimationVector1D>.applyAnimationStep(
    scrollScope: ScrollScope,
    onFrame: (Float) -> Unit,
    dragDelta: Float
) {
    // scrollBy returns the amount actually consumed. A gap over half a pixel, such as asking for
    // 30 and consuming 10, cancels the animation.
    val targetValue = scrollScope.scrollBy(dragDelta)
    onFrame(targetValue)
    if (abs(dragDelta - targetValue) > 0.5f) cancelAnimation()
}

/**
 * Animates towards [initialValue] with [animationSpec] without scrolling past [cancelOffset].
 * The returned state carries the final velocity clamped to the velocity the animation started with.
 */
internal suspend fun runSnapAnimationWithVelocity(
    scrollScope: ScrollScope,
    initialValue: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onFrame: (Float) -> Unit
): FlingResult<Float, AnimationVector1D> {
    var previousValue = 0f
    val initialVelocity = animationState.velocity
    animationState.animateTo(
        initialValue,
        animationSpec = animationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        val currentValue = clampToSnapTarget(value, cancelOffset)
        applyAnimationStep(scrollScope, onFrame, currentValue - previousValue)
        previousValue = currentValue
        // The offset limit has been reached.
        if (currentValue != value) cancelAnimation()
    }
    // Keeps the reported velocity from exceeding the starting velocity in its direction; a zero
    // starting velocity forces 0.
    val finalVelocity = clampToSnapTarget(animationState.velocity, initialVelocity)
    return FlingResult(initialValue - previousValue, animationState.copy(velocity = finalVelocity))
}

/**
 * Returns [currentValue] when [destination] goes past it in the direction of [currentValue],
 * otherwise [destination]. A zero [currentValue] always yields 0.
 */
internal fun clampToSnapTarget(destination: Float, currentValue: Float): Float {
    if (currentValue == 0F) {
        return 0F
    }
    // For example, (150, 100) gives 100 and (50, 100) gives 50. (-20, 100) gives -20, since only
    // passing currentValue in its own direction counts.
    val overshoots = if (currentValue > 0) {
        destination > currentValue
    } else {
        destination < currentValue
    }
    return if (overshoots) currentValue else destination
}

/**
 * Gets the future fling offset
 */
internal fun computeSnapOffset(
    velocity: Float,
    snapLayoutInfoProvider: AppConfig,
    density: Density
): Float {
    val bounds = snapLayoutInfoProvider.snapOffsets(density)
    val lowerBound = bounds.start
    val upperBound = bounds.endInclusive
    // With zero velocity the bound nearer to 0 wins, and ties go to upperBound; bounds -30..70
    // give -30. A NaN velocity has a NaN sign and reaches the else branch.
    val rawDest = when (sign(velocity)) {
        0f -> if (abs(upperBound) > abs(lowerBound)) lowerBound else upperBound
        1f -> upperBound
        -1f -> lowerBound
        else -> 0f
    }
    // An unbounded side of the range gives an infinite destination, which is replaced by 0.
    return if (rawDest == Float.POSITIVE_INFINITY || rawDest == Float.NEGATIVE_INFINITY) 0f
    else rawDest
}

/**
 * Runs the fling animation, then computes the snap offset from the velocity it ended with.
 */
internal suspend fun runFlingSnap(
    scrollScope: ScrollScope,
    initialValue: Float,
    initialVelocity: Float,
    flingAnimation: AppEventBus<Float, AnimationVector1D>,
    snapLayoutInfoProvider: AppConfig,
    density: Density,
    conclusion: (Float) -> Unit
): FlingResult<Float, AnimationVector1D> {
    val flingResult: FlingResult<Float, AnimationVector1D>
    val finalState: AnimationState<Float, AnimationVector1D>
    flingResult = flingAnimation.fling(scrollScope, initialValue, initialVelocity, conclusion)
    finalState = flingResult.animatable
    // The destination comes from the velocity left after the fling. It takes the place of the
    // fling's own remaining offset in the returned result.
    val rawDest = computeSnapOffset(finalState.velocity, snapLayoutInfoProvider, density)
    return FlingResult(rawDest, finalState)
}
