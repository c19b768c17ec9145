/*
 * Supplies a vertical accent-colour gradient for the outlined button face.
 */
package com.appbrain.i18n;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class OutlinedShaderFactory extends ShapeDrawable.ShaderFactory {
  final int buttonGradientHeightPx;
  final ButtonTheme theme;

  OutlinedShaderFactory(final int buttonGradientHeightPx,
      final ButtonTheme theme) {
    super();
    this.buttonGradientHeightPx = buttonGradientHeightPx;
    this.theme = theme;
  }

  @Override
  public Shader resize(int width, int height) {
    return new LinearGradient(0, 0, 0, buttonGradientHeightPx, new int[] {
        theme.accentStart, theme.accentEnd }, null, Shader.TileMode.CLAMP);
  }
}
