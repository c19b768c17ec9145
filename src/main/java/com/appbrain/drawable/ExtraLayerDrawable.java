package com.appbrain.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Implementation of {@code StateColorLayerDrawable} that allows the specification of a
 * {@code startDrawable} that will be drawn before the layer.
 */
final class ExtraLayerDrawable extends StateColorLayerDrawable {

  final Drawable overlay;

  ExtraLayerDrawable(final Drawable[] layers, final float[] colorMatrix,
      final Drawable startDrawable) {
    super(layers, colorMatrix);
    this.overlay = startDrawable;
  }

  /**
   * The overlay is not part of the layers, so it must be drawn and sized by hand, and it never
   * gets the state filter.
   */
  @Override
  public void draw(final Canvas canvas) {
    // Draw the backdrop
    overlay.draw(canvas);

    // Then draw the layer
    super.draw(canvas);
  }

  @Override
  public void setBounds(final int left, final int top, final int right, final int bottom) {
    // Bounds go to the overlay first so both are sized the same before anything is drawn.
    overlay.setBounds(left, top, right, bottom);
    super.setBounds(left, top, right, bottom);
  }

  @Override
  public void setBounds(final Rect bounds) {
    overlay.setBounds(bounds);
    super.setBounds(bounds);
  }
}
