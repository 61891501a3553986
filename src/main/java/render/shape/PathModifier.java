package render.shape;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ShapeData;
/**
 * Content that rewrites shape data; FillContent hands these to its path animation as shape
 * modifiers.
 */
public interface PathModifier extends Content {
    ShapeData modify(ShapeData pathData);
}
