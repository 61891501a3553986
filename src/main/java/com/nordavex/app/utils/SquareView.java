package com.nordavex.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Height always follows width. Any height constraint from the parent is ignored.
 */
public class SquareView extends FrameLayout {
  public SquareView(@NonNull Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
  }

  // Measures with the width spec for both sides to keep the view square.
  @Override
  public final void onMeasure(int paramInt1, int paramInt2) {
    super.onMeasure(paramInt1, paramInt1);
  }
}
