package com.appbrain.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a pattern using a single bitmap and shader.
 */
public class PatternDrawable extends Drawable {

  private Bitmap tile = null;
  private Paint tilePaint;

  /**
   * Creates a new pattern drawable with two colors.
   * 
   * @param odd The background color.
   * @param even The color of the pattern
   */
  public PatternDrawable(int odd, int even) {
    super();
    // A 5x5 tile with one diagonal line from bottom-left to top-right; repeated, it forms
    // continuous diagonal stripes.
    tile = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);

    Canvas c = new Canvas(tile);
    c.drawColor(odd);
    Paint p = new Paint();
    p.setColor(even);
    p.setStrokeWidth(1);
    c.drawLine(0, 5, 5, 0, p);

    tilePaint = new Paint();
    tilePaint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
  }


  @Override
  public void draw(Canvas canvas) {
    // drawPaint fills the whole clip, not just the bounds, and the shader anchors the tiles at the
    // canvas origin.
    canvas.drawPaint(tilePaint);
  }

  @Override
  public int getOpacity() {
    // Reports opaque, which holds only when the odd color is fully opaque.
    return PixelFormat.OPAQUE;
  }

  @Override
  public void setAlpha(int alpha) {
    // not supported

  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    // not supported
  }

}
