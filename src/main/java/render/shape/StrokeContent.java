/*
 * Draws one Lottie stroke by extending BaseStrokeContent with an animated color and an optional
 * color filter. The constructor passes the stroke's cap, join, miter limit, opacity, width and
 * dash settings to the base class, then registers a color animation with the layer and listens to
 * it. addValueCallback lets callers override the color or replace the filter animation. draw
 * copies the current color and filter into the paint before the base class strokes.
 */
package render.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.animation.content.BaseStrokeContent;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.model.content.ShapeStroke;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;
public final class StrokeContent extends BaseStrokeContent {

    public final BaseLayer         layer;
    public final boolean               hidden;
    public final String                name;
    public final ColorKeyframeAnimation colorAnimation;
    public ValueCallbackKeyframeAnimation     colorFilterAnimation;


    public StrokeContent(LottieDrawable drawable, BaseLayer layer, ShapeStroke stroke) {
        super(drawable, layer, stroke
            .capType             .toPaintCap (),
                              stroke.joinType  .toPaintJoin(),
        stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.layer = layer;
        this.name  = stroke.name;
        this.hidden=stroke.hidden;

        colorAnimation = (ColorKeyframeAnimation) stroke.color.createAnimation();
        colorAnimation.addListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // The base class sees every property first; the checks below add color and filter handling
        // on top.
        super.addValueCallback(property, callback);

        /*ColorUpdate*/
        if (property ==     LottieProperty.STROKE_COLOR)
                       colorAnimation.setValueCallback(callback);
        else
        /*ColorFilter*/if (property ==     LottieProperty.COLOR_FILTER) {
        // Removes any previous filter animation from the layer before it is replaced or cleared.
        if (this.colorFilterAnimation    !=null)
                                     layer.removeAnimation(this.colorFilterAnimation);

        // A null callback clears the filter animation; draw then leaves whatever filter the paint
        // already had.
        if (callback == null) {
            this    .colorFilterAnimation = null;
        } else {
            // Wraps the callback as a keyframe animation with no initial value, listened to here
            // and added to the layer.
            this    .colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            this    .colorFilterAnimation.addListener(this);
            layer                         .addAnimation(       this.colorFilterAnimation);
        }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, not even the base class paths.
        if (hidden)
            return;
        
        IntegerKeyframeAnimation colorKeyframes = (IntegerKeyframeAnimation) this.colorAnimation;

        // The color is read from the current keyframe at its interpolated progress, so it changes
        // smoothly between keyframes.
        this. paint  .setColor(colorKeyframes .getIntValue(
                    colorKeyframes .getCurrentKeyframe(),  colorKeyframes .getInterpolatedProgress()   ));
        if  (this
                .colorFilterAnimation    !=null)
            this. paint   .setColorFilter((ColorFilter)
                                    this.colorFilterAnimation .getValue());

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override public final String   getName() {
        return                  name;
    }


}
