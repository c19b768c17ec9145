/*
 * Background drawable that paints the parent pattern and then fills a dome-shaped region in the
 * theme's arc colour over its lower part.
 */
package com.appbrain.i18n;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.appbrain.drawable.PatternDrawable;

final class ArcBackgroundDrawable extends PatternDrawable {
  Path path;
  Paint paint;
  final ButtonTheme theme;
  final float density;

  ArcBackgroundDrawable(final int startColor, final int endColor,
      final ButtonTheme theme, final float density) {
    super(startColor, endColor);
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.theme = theme;
    this.density = density;
    paint.setColor(theme.arcColor);
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    super.setBounds(left, top, right, bottom);
    // The path is rebuilt on every bounds change. The arc is the upper half of an oval that
    // reaches 30 density units past each side and 50 units above the top. The -180 sweep runs from
    // the left point over the top to the right point, and the two lines close the shape along the
    // bottom edge.
    path = new Path();
    path.moveTo(left, bottom);
    path.arcTo(new RectF(left - 30 * density, top - 50 * density, right + 30 * density, top
        + (bottom - top) * 2 / 3), 180, -180);
    path.lineTo(right, bottom);
    path.lineTo(left, bottom);
  }

  @Override
  public void draw(Canvas canvas) {
    // The pattern is drawn first so that the arc fill sits on top of it.
    super.draw(canvas);
    canvas.drawPath(path, paint);
  }
}
