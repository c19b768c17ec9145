/*
 * Renders drawables into ARGB bitmaps and reads single pixels to check what they paint. draw gives
 * a drawable square bounds and paints it. centre sets a state set first and then samples the
 * middle of a 20-pixel render. saturation measures how far a colour is from grey. The GraphicsMode
 * annotation makes Robolectric really rasterise, so the pixel values come from actual drawing.
 */
package com.appbrain.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawablesTest {
  /**
   * Fully opaque, with red 0x60, green 0x80 and blue 0x40. The pressed and focused checks compare
   * against those red and green values, and its saturation is 0x80 - 0x40 = 0x40.
   */
  private static final int GREY_GREEN = 0xFF608040;

  private static Bitmap draw(Drawable drawable, int size) {
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    // Drawables paint inside their bounds, so without this the canvas would stay blank.
    drawable.setBounds(0, 0, size, size);
    drawable.draw(new Canvas(bitmap));
    return bitmap;
  }

  private static int centre(Drawable drawable, int... state) {
    // The state has to be set before drawing, or state-dependent colour changes would not show in
    // the sample.
    drawable.setState(state);
    return draw(drawable, 20).getPixel(10, 10);
  }

  /**
   * The spread between the largest and smallest channel: 0 for any grey and 0x40 for GREY_GREEN.
   */
  private static int saturation(int color) {
    return Math.max(Color.red(color), Math.max(Color.green(color), Color.blue(color)))
        - Math.min(Color.red(color), Math.min(Color.green(color), Color.blue(color)));
  }

  @Test
  public void patternDrawsItsTwoColours() {
    Bitmap bitmap = draw(new PatternDrawable(Color.RED, Color.BLUE), 10);
    Set<Integer> colours = new HashSet<>();
    // Every pixel is gathered, so the test holds whatever layout the pattern uses as long as both
    // colours appear somewhere.
    for (int y = 0; y < 10; y++) {
      for (int x = 0; x < 10; x++) {
        colours.add(bitmap.getPixel(x, y));
      }
    }
    assertTrue(colours.contains(Color.RED));
    assertTrue(colours.contains(Color.BLUE));
  }

  @Test
  public void roundedBorderStrokesOnlyForAColour() {
    Context context = RuntimeEnvironment.getApplication();
    RoundedBorderDrawable bordered = RoundedBorderDrawable.create(context, 2, Color.RED);
    bordered.getPaint().setColor(Color.BLUE);
    Bitmap withBorder = draw(bordered, 20);
    // The left edge at mid-height lies under the stroke, while the centre shows the paint's fill
    // colour.
    assertEquals(Color.RED, withBorder.getPixel(0, 10));
    assertEquals(Color.BLUE, withBorder.getPixel(10, 10));

    // A border colour of 0 gives no stroke, so even the edge pixel is the fill.
    RoundedBorderDrawable plain = RoundedBorderDrawable.create(context, 2, 0);
    plain.getPaint().setColor(Color.BLUE);
    assertEquals(Color.BLUE, draw(plain, 20).getPixel(0, 10));
  }

  @Test
  public void stateLayerFiltersByState() {
    Context context = RuntimeEnvironment.getApplication();
    GradientDrawable shape = new GradientDrawable();
    shape.setColor(GREY_GREEN);
    Drawable layer = StateColorLayerDrawable.create(context, shape);
    int enabled = android.R.attr.state_enabled;

    // Enabled with no other state leaves the colour untouched.
    assertEquals(GREY_GREEN, centre(layer, enabled));
    int pressed = centre(layer, enabled, android.R.attr.state_pressed);
    // Pressed darkens the colour: red and green both fall below their original 0x60 and 0x80.
    assertTrue(Color.green(pressed) < 0x80 && Color.red(pressed) < 0x60);
    int focused = centre(layer, enabled, android.R.attr.state_focused);
    assertTrue(Color.green(focused) > 0x80 && Color.red(focused) > 0x60);
    assertEquals(focused, centre(layer, enabled, android.R.attr.state_selected));
    // Without state_enabled the drawable counts as disabled even while pressed, and it comes out
    // greyer.
    int disabled = centre(layer, android.R.attr.state_pressed);
    assertTrue(saturation(disabled) < saturation(GREY_GREEN));
    // The caller's drawable is copied, not filtered.
    assertEquals(GREY_GREEN, draw(shape, 20).getPixel(10, 10));

    // The first drawable gets the state filter and is drawn over the second, which keeps its own
    // colours. With a transparent first layer, the unfiltered GREY_GREEN shows even in a disabled
    // pressed state.
    Drawable overlaid = StateColorLayerDrawable.createWithOverlay(context,
        new ColorDrawable(Color.TRANSPARENT), new ColorDrawable(GREY_GREEN));
    assertEquals(GREY_GREEN, centre(overlaid, android.R.attr.state_pressed));
    ColorDrawable covering = new ColorDrawable(GREY_GREEN);
    Drawable covered = StateColorLayerDrawable.createWithOverlay(context, covering,
        new ColorDrawable(Color.RED));
    // An opaque first layer hides the second one entirely, so the result matches the plain pressed
    // layer.
    assertEquals(pressed, centre(covered, enabled, android.R.attr.state_pressed));
  }
}
