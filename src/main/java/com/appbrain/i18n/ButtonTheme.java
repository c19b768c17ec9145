package com.appbrain.i18n;

/**
 * The colours of a promo view, each as 0xAARRGGBB.
 */
public final class ButtonTheme {
  /**
   * Colours hold alpha in the top byte: 0xFF000000 is opaque black and 0x80FFFFFF is
   * half-transparent white.
   */
  final int titleColor;
  final int gradientStart;
  final int gradientEnd;
  /**
   * Used for both the button's top and the chevrons, so changing it recolours both.
   */
  final int accentStart;
  final int accentEnd;
  final int borderColor;
  final int buttonTextColor;
  final int arcColor;

  /**
   * @param gradientStart top colour of the background
   * @param gradientEnd bottom colour of the background
   * @param accentStart top colour of the button, and the chevrons' colour
   * @param accentEnd bottom colour of the button
   * @param borderColor the button's border; 0 draws none
   * @param arcColor the arc that the compact style draws over its background
   */
  public ButtonTheme(int titleColor, int gradientStart, int gradientEnd, int accentStart,
      int accentEnd, int borderColor, int buttonTextColor, int arcColor) {
    // The fields are final, so a theme never changes after it is built.
    this.titleColor = titleColor;
    this.gradientStart = gradientStart;
    this.gradientEnd = gradientEnd;
    this.accentStart = accentStart;
    this.accentEnd = accentEnd;
    this.borderColor = borderColor;
    this.buttonTextColor = buttonTextColor;
    this.arcColor = arcColor;
  }
}
