package ui.textinput;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TransformedText;

/**
 * Utility functions to help with layouting of the text field caret.
 */
public final class TextFieldLayoutUtils {

  /**
   * Computes the actual [Rect] in pixels that reflects the context of the caret, notably the width.
   *
   * @param density density for calculating the width of the caret.
   * @param textOffset the offset position of the cursor in the text.
   * @param transformedText maps the offset to its position in the laid out text.
   * @param layoutResult the current text layout result, or null when there is none.
   * @param isRtl is right to left language
   * @param layoutSize the size of the text content, used to adjust caret position for RTL language.
   */
  public static final Rect cursorRect(Density density, int textOffset, TransformedText transformedText, TextLayoutResult layoutResult, boolean isRtl, int layoutSize) {
    Rect caretRect;
    // Without a layout the caret starts from Rect.Zero, so only the width and RTL mirroring shape
    // the result.
    if (layoutResult != null) {
      // The cursor offset is mapped first because the layout was built from the transformed text.
      int offset = transformedText.getOffsetMapping().originalToTransformed(textOffset);
      caretRect = layoutResult.getCursorRect(offset);
    } else {
      caretRect = Rect.Companion.getZero();
    }

    // we first need to know how wide the caret should be in the layout.
    int caretWidth = density.roundToPx(CursorKt.cursorWidth);
    // In RTL the caret is mirrored across layoutSize and grows leftwards; layoutSize 100, left 10
    // and width 2 give left 88 and right 90.
    float adjustedLeft = (isRtl) ? layoutSize - caretRect.getLeft() - caretWidth : caretRect.getLeft();
    float adjustedRight = (isRtl) ? layoutSize - caretRect.getLeft() : caretWidth + caretRect.getLeft();
    return new Rect(adjustedLeft, caretRect.getTop(), adjustedRight, caretRect.getBottom());
  }
}
