/*
 * Paints a button shape together with a soft outer shadow, using the same shape object as the
 * rounded border drawable it is built from.
 */
package com.appbrain.i18n;

import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.Shape;

import com.appbrain.drawable.RoundedBorderDrawable;

final class ShadowDrawable extends PaintDrawable {
  Paint shadowPaint;
  final float density;
  final RoundedBorderDrawable shape;

  ShadowDrawable(final float density, final RoundedBorderDrawable shape) {
    super();
    this.shadowPaint = new Paint();
    this.density = density;
    this.shape = shape;
    // An OUTER blur of 4 density units in half-transparent black spreads only outside the shape's
    // edge.
    shadowPaint.setMaskFilter(new BlurMaskFilter(4 * density, Blur.OUTER));
    shadowPaint.setColor(0x80000000);
    // Sharing the border drawable's shape makes the shadow follow its outline.
    this.setShape(shape.getShape());
  }

  @Override
  protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
    super.onDraw(shape, canvas, paint);
    // The shadow is drawn after the normal fill, and because the blur is outer-only it does not
    // cover the shape.
    shape.draw(canvas, shadowPaint);
  }
}
