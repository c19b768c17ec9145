/*
 * Builds the view of each button style with a fixed theme, then walks the view tree to find the
 * title and the button. It clicks the button, lays the view out at 480 pixels wide and draws it.
 * The checks cover the title's text and colour, the button label, the listener call, non-zero
 * sizes, and that the button's centre pixel differs from the row's edge.
 */
package com.appbrain.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import cmn.StyledButtonView;
import cmn.StyledTextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromoViewsTest {
  private static final int TITLE = 0xFF112233;
  private static final int BACKGROUND = 0xFF00C000;
  /**
   * TITLE is the title's text colour and BACKGROUND fills the next two colour slots; the title
   * colour is the one checked below.
   */
  private static final ButtonTheme THEME = new ButtonTheme(TITLE, BACKGROUND, BACKGROUND,
      0xFFFF8000, 0xFFC06000, 0xFF000080, 0xFFFFFFFF, 0xFF008000);

  /**
   * Depth-first with each parent before its children, so every descendant ends up in the list.
   */
  private static void collect(View view, List<View> into) {
    into.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), into);
      }
    }
  }

  @Test
  public void eachStyleShowsTheTitleAndAButtonThatCallsTheListener() {
    Context context = RuntimeEnvironment.getApplication();
    ButtonStyle[] styles = {new ArrowButtonStyle(), new CompactButtonStyle(),
        new FlatButtonStyle(), new OutlinedButtonStyle()};
    for (ButtonStyle style : styles) {
      List<View> clicked = new ArrayList<>();
      View view = style.createView(context, "Free apps", "Get it", THEME, 40, clicked::add);
      List<View> views = new ArrayList<>();
      collect(view, views);
      StyledTextView title = null;
      StyledButtonView button = null;
      // If several views match, the last one found in the walk is the one checked.
      for (View v : views) {
        if (v instanceof StyledTextView) {
          title = (StyledTextView) v;
        } else if (v instanceof StyledButtonView) {
          button = (StyledButtonView) v;
        }
      }
      String name = style.getClass().getSimpleName();
      assertEquals(name, "Free apps", title.getText().toString());
      assertEquals(name, TITLE, title.getCurrentTextColor());
      // The compact style shows its label in upper case.
      assertEquals(name, style instanceof CompactButtonStyle ? "GET IT" : "Get it",
          button.getText().toString());
      button.performClick();
      assertEquals(name, 1, clicked.size());
      // The listener receives the clicked button itself.
      assertEquals(name, button, clicked.get(0));

      // An exact width with an unspecified height lets the view choose its own height.
      view.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      int height = view.getMeasuredHeight();
      view.layout(0, 0, 480, height);
      assertTrue(name, height > 0 && button.getWidth() > 0 && title.getWidth() > 0);
      Bitmap bitmap = Bitmap.createBitmap(480, height, Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(bitmap));
      int buttonX = button.getWidth() / 2;
      int buttonY = button.getHeight() / 2;
      // Adds each ancestor's offset up to the root, turning the button's centre into the root
      // coordinates that the bitmap uses.
      for (View v = button; v != view; v = (View) v.getParent()) {
        buttonX += v.getLeft();
        buttonY += v.getTop();
      }
      // The button is drawn in its own colours over the row's background.
      assertNotEquals(name, bitmap.getPixel(1, height / 2), bitmap.getPixel(buttonX, buttonY));
    }
  }
}
