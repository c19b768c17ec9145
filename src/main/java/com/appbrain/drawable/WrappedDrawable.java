/*
 * Forwards sizing, padding and bounds to a wrapped drawable, but draws it into an offscreen layer
 * whose paint carries the color filter. The filter is therefore applied to the finished image when
 * the layer is restored.
 */
package com.appbrain.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class WrappedDrawable extends Drawable {
  Paint paint = new Paint();
  final Drawable wrapped;
  ColorFilter colorFilter;
  RectF bounds = null;

  WrappedDrawable(Drawable wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public int getIntrinsicHeight() {
    return wrapped.getIntrinsicHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    return wrapped.getIntrinsicWidth();
  }

  @Override
  public int getMinimumHeight() {
    return wrapped.getMinimumHeight();
  }

  @Override
  public int getMinimumWidth() {
    return wrapped.getMinimumWidth();
  }

  @Override
  public boolean getPadding(Rect padding) {
    return wrapped.getPadding(padding);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Kept as a RectF because saveLayer takes one; draw uses it to limit the offscreen layer to
    // the drawable's area.
    this.bounds = new RectF(bounds);
    wrapped.setBounds(bounds);
  }

  @Override
  public void draw(Canvas canvas) {

    // Before applying the color filter, the wrapped drawable is written into
    // a temporary
    // buffer
    int layer =
        canvas.saveLayer(bounds, paint, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
            | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
            | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

    wrapped.draw(canvas);


    // Then the color filter is applied and output to the screen
    canvas.restoreToCount(layer);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
    // do nothing
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    // The filter reaches the output only through paint, which is used when draw restores its
    // layer.
    colorFilter = cf;
    paint.setColorFilter(cf);
    invalidateSelf();
  }

}
