/*
 * Holds one Lottie trim path's start, end and offset animations and passes their changes on. The
 * constructor creates the three animations, registers each with the layer and listens to every
 * update. onValueChanged then notifies each listener added through addListener, in the order they
 * were added. setContents does nothing; FillContent registers itself here for simultaneous trims.
 */
package render.shape;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.layer.BaseLayer;
public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {

    public final String name;
    public final ShapeTrimPath.Type type;
    /**
     * Listeners from addListener; the list is raw, so each element is cast back to
     * AnimationListener when notified.
     */
    public final ArrayList anim     =new ArrayList();
    public final FloatKeyframeAnimation       startAnimation;
    public final FloatKeyframeAnimation         endAnimation;
    public final FloatKeyframeAnimation      offsetAnimation;
    public final boolean hidden;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trim) {
        name              = trim.getName();
        hidden            = trim.isHidden();
        type              = trim.getType();
        startAnimation    = (FloatKeyframeAnimation) trim.getStart().createAnimation();
        endAnimation      = (FloatKeyframeAnimation) trim.getEnd().createAnimation();
        offsetAnimation   = (FloatKeyframeAnimation) trim.getOffset().createAnimation();

        layer             . addAnimation (  startAnimation       );
        layer             . addAnimation (    endAnimation       );
        layer             . addAnimation ( offsetAnimation       );

        startAnimation    . addUpdateListener ( this                   );
        endAnimation      . addUpdateListener ( this                   );
        offsetAnimation   . addUpdateListener ( this                   );
    }

    @Override public final void onValueChanged()
    {
        // There is no duplicate check: a listener added twice is notified twice.
        for (int index = 0; index < anim      .
                                      size(); ++index) {
            ((BaseKeyframeAnimation.AnimationListener)  anim   .get(index))
                .onValueChanged();
        }
    }

    @Override public final String getName() {
        return name;
    }

    /**
     * Ignores both content lists.
     */
    @Override public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
    
    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        anim  .add(            listener);
    }

}
