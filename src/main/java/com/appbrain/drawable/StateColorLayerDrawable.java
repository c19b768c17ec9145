/*
 * Layer drawable that swaps a color-matrix filter according to view state. updateFilters derives
 * focused, pressed and disabled variants from one base matrix. applyStateFilter runs at
 * construction and on each state change, picks one of these filters and sets it. The static
 * factories wrap the given drawable and start from an identity matrix, and GradientDrawable inputs
 * go through WrappedDrawable so the filter is applied to a composited layer.
 */
package com.appbrain.drawable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

public class StateColorLayerDrawable extends LayerDrawable {

  private ColorFilter defaultFilter;
  private ColorFilter pressedFilter;
  private ColorFilter disabledFilter;
  private ColorFilter focusedFilter;
  private float[] colorMatrix;
  private int layerIndex = -1;

  public StateColorLayerDrawable(Drawable[] layers, float[] colorMatrix) {
    super(layers);
    this.colorMatrix = colorMatrix;
    updateFilters();
  }

  /**
   * The matrix is read as Android's 4x5 row-major color matrix, so it needs at least 15 entries
   * here and 20 for ColorMatrixColorFilter. Entries 5*i to 5*i+2 are the RGB inputs of output row
   * i.
   */
  private void updateFilters() {
    float[] colorCopy = new float[colorMatrix.length];
    System.arraycopy(colorMatrix, 0, colorCopy, 0, colorCopy.length);
    // Focus is brighter
    for (int i = 0; i < 3; i++) {
      colorCopy[5 * i] *= 1.25;
      colorCopy[5 * i + 1] *= 1.25;
      colorCopy[5 * i + 2] *= 1.25;
    }
    focusedFilter = new ColorMatrixColorFilter(colorCopy);

    // Each variant restarts from the base matrix, so the scaling never compounds across variants.
    System.arraycopy(colorMatrix, 0, colorCopy, 0, colorCopy.length);
    // Pressed is darker
    for (int i = 0; i < 3; i++) {
      colorCopy[5 * i] *= .8;
      colorCopy[5 * i + 1] *= .8;
      colorCopy[5 * i + 2] *= .8;
    }
    pressedFilter = new ColorMatrixColorFilter(colorCopy);

    System.arraycopy(colorMatrix, 0, colorCopy, 0, colorCopy.length);
    // Disabled is less color
    for (int i = 0; i < 3; i++) {
      // Column i is pulled halfway toward its mean over the three color rows. For the identity,
      // column 0 (1, 0, 0) has mean 1/3 and becomes 2/3, 1/6, 1/6.
      float mean = (colorMatrix[i] + colorMatrix[5 + i] + colorMatrix[10 + i]) / 3;
      colorCopy[i] = mean + (colorCopy[i] - mean) / 2;
      colorCopy[5 + i] = mean + (colorCopy[5 + i] - mean) / 2;
      colorCopy[10 + i] = mean + (colorCopy[10 + i] - mean) / 2;
    }
    disabledFilter = new ColorMatrixColorFilter(colorCopy);

    defaultFilter = new ColorMatrixColorFilter(colorMatrix);
    // This runs from the constructor, so the filter for the current state is in place before the
    // first draw.
    applyStateFilter(getState());
  }

  @Override
  protected boolean onStateChange(int[] stateSet) {
    applyStateFilter(stateSet);
    return super.onStateChange(stateSet);

  }

  private void applyStateFilter(int[] stateSet) {
    ColorFilter newColorFilter = defaultFilter;
    boolean enabled = false;
    // Later states in the set win: {pressed, focused} gives the focused filter and {focused,
    // pressed} gives the pressed one. Without state_enabled, the disabled filter overrides both.
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        enabled = true;
      }

      if (state == android.R.attr.state_pressed) {
        newColorFilter = pressedFilter;
      }
      if (state == android.R.attr.state_selected || state == android.R.attr.state_focused) {
        newColorFilter = focusedFilter;
      }

    }
    if (!enabled) {
      newColorFilter = disabledFilter;
    }
    Drawable drawable = this;
    // With layerIndex at -1, the filter goes to the whole layer drawable rather than to one layer.
    if (layerIndex != -1) {
      drawable = getDrawable(layerIndex);
    }
    drawable.setColorFilter(newColorFilter);
    invalidateSelf();
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  private static float[] createColorMatrix() {
    float[] colorArray = new float[20];
    // Leave alpha channel intact.
    colorArray[5 * 3 + 3] = 1;
    // White has 255 in each channel, so every diagonal entry is 1.0, giving an identity matrix.
    int b = Color.blue(Color.WHITE);
    int r = Color.red(Color.WHITE);
    int g = Color.green(Color.WHITE);
    colorArray[0] = r / 255.0f;
    colorArray[5 + 1] = g / 255.0f;
    colorArray[2 * 5 + 2] = b / 255.0f;
    return colorArray;
  }

  public static StateColorLayerDrawable create(Context context, Drawable drawable) {
    return new StateColorLayerDrawable(new Drawable[] {wrapDrawable(drawable, context)},
        createColorMatrix());
  }

  public static StateColorLayerDrawable createWithOverlay(Context context, Drawable drawable,
      Drawable startDrawable) {
    return new ExtraLayerDrawable(new Drawable[] {wrapDrawable(drawable, context)},
        createColorMatrix(), startDrawable);
  }

  private static Drawable wrapDrawable(Drawable drawable, Context context) {
    if (drawable instanceof GradientDrawable) {
      Drawable cloned = cmn.DrawableFactory.getInstance().fromConstantState(drawable.getConstantState(),
          context.getResources());
      return new WrappedDrawable(cloned);
    }
    return cmn.DrawableFactory.getInstance().fromDrawable(drawable, context.getResources());
  }
}
