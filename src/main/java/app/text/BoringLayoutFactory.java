/*
 * Builds a BoringLayout for single-line text through the constructor that also takes
 * useFallbackLineSpacing. Every argument is passed through unchanged.
 */
package app.text;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class BoringLayoutFactory {

    public static @NonNull BoringLayout create(@NonNull CharSequence source,
            @NonNull TextPaint paint, int width, @NonNull Layout.Alignment align, float spacingMult,
            float spacingAdd, @NonNull BoringLayout.Metrics metrics, boolean includePad,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // Line metrics come from the supplied metrics object rather than from measuring source
        // here, so metrics must describe the same text and paint.
        return new BoringLayout(source, paint, width, align, spacingMult, spacingAdd, metrics,
                includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }
}
