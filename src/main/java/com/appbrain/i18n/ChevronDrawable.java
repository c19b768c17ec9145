/*
 * Draws two identical stroked chevrons in the theme's accent start colour. The second is the first
 * shifted right by the drawable's width, and it is recomputed whenever the bounds change.
 */
package com.appbrain.i18n;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

final class ChevronDrawable extends Drawable {
  Path p1;
  Path p2;
  Paint paint;
  final int strokeWidth;
  final ButtonTheme theme;
  final int tipX;
  final int tipY;

  ChevronDrawable(final ButtonTheme theme, final int strokeWidth,
      final int tipX, final int tipY) {
    super();
    this.p1 = new Path();
    this.p2 = new Path();
    this.paint = new Paint();
    this.theme = theme;
    this.strokeWidth = strokeWidth;
    this.tipX = tipX;
    this.tipY = tipY;
    paint.setColor(theme.accentStart);
    paint.setStrokeWidth(strokeWidth);
    paint.setStrokeJoin(Join.MITER);
    paint.setStyle(Style.STROKE);
    // The arms are fixed at 100 pixels up-left and down-left from the tip and do not scale with
    // density; the miter join keeps the tip sharp.
    p1.moveTo(tipX - 100, tipY - 100);
    p1.lineTo(tipX, tipY);
    p1.lineTo(tipX - 100, tipY + 100);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Second chevron is the first one shifted by the drawable's width.
    p1.offset(bounds.right - bounds.left, 0, p2);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPath(p1, paint);
    canvas.drawPath(p2, paint);
  }

  @Override
  public int getOpacity() {
    // Reports unknown opacity, so callers cannot treat the drawable as opaque or transparent.
    return PixelFormat.UNKNOWN;
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter colorfilter) {
  }
}
