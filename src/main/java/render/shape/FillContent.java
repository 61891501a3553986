/*
 * Builds the fill path for one Lottie shape and caches it until an animation changes it. The
 * constructor registers the path animation with the layer and listens to it. setContents then
 * gathers simultaneous trim paths into the trimmer, listening to them too, and hands the other
 * preceding path modifiers to the path animation. Any value change clears pathValid and
 * invalidates the drawable, so the next getPath rebuilds the path from the animated value, sets
 * even-odd fill and applies the trims.
 */
package render.shape;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.animation.content.Content;

import app.core2.TaggedHolder;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.layer.BaseLayer;
public final class FillContent implements PathContent, BaseKeyframeAnimation.AnimationListener {

    public final    LottieDrawable                drawable;
    public final    ShapeKeyframeAnimation        pathAnimation;
    public final    Path path    = new Path();
    public final    TaggedHolder                  trimmer = new TaggedHolder(1);
    public final    boolean                       hidden;
    public boolean  pathValid;

    public FillContent(LottieDrawable drawable, BaseLayer layer, ShapePath fill) {
        hidden        = fill.hidden;
        this.drawable = drawable;
        pathAnimation = fill.path.createAnimation();
        layer.addAnimation(pathAnimation);
        pathAnimation.addListener(this);
    }

    @Override public final void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List<PathModifier> pathModifiers = null;
        for (int index = 0; index < (contentsBefore).size(); ++index) {
            Content shape = contentsBefore.get(index);
            if (shape instanceof TrimPathContent) {
                TrimPathContent trim = (TrimPathContent) shape;
                // A simultaneous trim goes only to the trimmer and skips the modifier check; other
                // trim types fall through to that check.
                if (trim.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimmer.addShape                                       (trim);
                    trim.addListener(            this); // add this as listener
                    continue;
                }
            }
            
            if (shape instanceof PathModifier) {
                    if          (pathModifiers == null)
                        pathModifiers = new ArrayList();
                    pathModifiers.add((PathModifier) shape);
            }
        }
        // Stays null when no modifier precedes the fill, replacing any earlier list.
        pathAnimation.shapeModifiers = pathModifiers;
    }
    
    @Override  public final Path getPath() {
        // the path is rebuilt only after an animation change
        if (pathValid)
            return     path;

        // Reset comes before the hidden check, so a hidden shape gets an empty, valid path.
        path.reset();

        if (hidden) {
            pathValid = true;
            return path;
        }

        Object objectValue = pathAnimation.getValue();
        // With no animated value the path stays empty and pathValid stays false, so the next call
        // tries again.
        if     (objectValue == null)
            return path;

        path.set((Path) objectValue);
        path.setFillType(Path.FillType.EVEN_ODD);

        trimmer.applyPathKeyframes(path);

        pathValid = true;
        return path;
    }

}
