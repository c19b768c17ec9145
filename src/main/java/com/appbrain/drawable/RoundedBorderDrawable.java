/*
 * Paints a filled rectangle shape and, when a stroke width is set, strokes the same shape on top
 * with an anti-aliased paint. The constructor is private, so create is the only way to build one,
 * and it scales sizes by screen density.
 */
package com.appbrain.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public final class RoundedBorderDrawable extends PaintDrawable {

  private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  ConstantState constantState = new RoundedBorderState(this);

  private RoundedBorderDrawable(Shape s) {
    super();
    setShape(s);
    strokePaint.setStyle(Paint.Style.STROKE);
  }

  public Paint getStrokePaint() {
    return strokePaint;
  }

  @Override
  public ConstantState getConstantState() {
    return constantState;
  }

  @Override
  protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
    shape.draw(canvas, paint);
    // A width of 0 means no border, which is what create sets when strokeColor is 0.
    if (strokePaint.getStrokeWidth() > 0) {
      shape.draw(canvas, strokePaint);
    }

  }

  public static RoundedBorderDrawable create(Context context, float rounded, int strokeColor) {
    float density = context.getResources().getDisplayMetrics().density;
    RoundedBorderDrawable rbd = new RoundedBorderDrawable(new RectShape());
    rbd.setCornerRadius(rounded * density);
    if (strokeColor != 0) {
      // Sizes are given in dp: with density 2, rounded 4 becomes a radius of 8 px and the border
      // becomes 4 px.
      rbd.getStrokePaint().setStrokeWidth(2 * density);
      rbd.getStrokePaint().setColor(strokeColor);
    } else {
      rbd.getStrokePaint().setStrokeWidth(0);
    }
    return rbd;
  }
}
