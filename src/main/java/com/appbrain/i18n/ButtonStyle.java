package com.appbrain.i18n;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * A way to show a promo: a title and a button, in the colours of a theme.
 */
public interface ButtonStyle {
  /**
   * Returns the view; a click on its button calls the listener.
   */
  View createView(Context context, String title, String buttonText, ButtonTheme theme,
      int buttonGradientHeightPx, OnClickListener listener);
}
