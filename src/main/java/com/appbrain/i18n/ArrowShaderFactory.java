/*
 * Supplies a vertical gradient from the theme's accent start colour to its accent end colour for
 * the arrow-style button face.
 */
package com.appbrain.i18n;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class ArrowShaderFactory extends ShapeDrawable.ShaderFactory {
  final int buttonGradientHeightPx;
  final ButtonTheme theme;

  ArrowShaderFactory(final int buttonGradientHeightPx,
      final ButtonTheme theme) {
    super();
    this.buttonGradientHeightPx = buttonGradientHeightPx;
    this.theme = theme;
  }

  /**
   * Width and height are ignored: the gradient always spans buttonGradientHeightPx, and CLAMP
   * repeats the end colour below that height.
   */
  @Override
  public Shader resize(int width, int height) {
    return new LinearGradient(0, 0, 0, buttonGradientHeightPx, new int[] {
        theme.accentStart, theme.accentEnd }, null, Shader.TileMode.CLAMP);
  }
}
