package render.shape;

import animation.FloatAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.layer.Layer;
/**
 * Animated trim start, end and offset registered on the layer. Any change to them is forwarded to
 * every listener added here.
 */
public final class TrimPathContent implements Content, BaseKeyframeAnimation.Listener {

    public final ShapeTrimPath.Type type;
    public final ArrayList anim     =new ArrayList();
    public final FloatAnimation       startAnimation;
    public final FloatAnimation         endAnimation;
    public final FloatAnimation      offsetAnimation;
    public final boolean hidden;

    public TrimPathContent(Layer layer, ShapeTrimPath trim) {
        hidden            = trim.hidden;
        type              = trim.type;
        startAnimation    = (FloatAnimation) trim.start.createAnimation();
        endAnimation      = (FloatAnimation) trim.end.createAnimation();
        offsetAnimation   = (FloatAnimation) trim.offset.createAnimation();

        layer             . addAnimation (  startAnimation       );
        layer             . addAnimation (    endAnimation       );
        layer             . addAnimation ( offsetAnimation       );

        startAnimation    . addListener ( this                   );
        endAnimation      . addListener ( this                   );
        offsetAnimation   . addListener ( this                   );
    }

    /**
     * Listeners are notified in the order they were added. Entries in anim come only through
     * addListener, so the cast holds.
     */
    @Override public final void onValueChanged()
    {
        for (int index = 0; index < anim      .
                                      size(); ++index) {
            ((BaseKeyframeAnimation.Listener)  anim   .get(index))
                .onValueChanged();
        }
    }

    /**
     * A trim needs nothing from its sibling contents.
     */
    @Override public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
    
    /**
     * Duplicates are not filtered, so a listener added twice is notified twice.
     */
    public final void addListener(BaseKeyframeAnimation.Listener listener) {
        anim  .add(            listener);
    }

}
