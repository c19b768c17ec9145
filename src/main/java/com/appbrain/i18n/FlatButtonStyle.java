/*
 * Builds a horizontal row with a two-line title on a vertical gradient and a bold rounded button
 * beside it. The title and the button share the width 2:1, and the button has no inset or shadow.
 */
package com.appbrain.i18n;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import cmn.StyledButtonView;
import cmn.StyledTextView;
import com.appbrain.drawable.RoundedBorderDrawable;
import com.appbrain.drawable.StateColorLayerDrawable;

public final class FlatButtonStyle implements ButtonStyle {
  @Override
  public final View createView(Context context, String text, String buttonText, ButtonTheme theme,
      int buttonGradientHeightPx, OnClickListener listener) {
    LinearLayout ll = new LinearLayout(context);
    ll.setOrientation(LinearLayout.HORIZONTAL);
    StyledTextView tv = new StyledTextView(context);
    tv.setMaxLines(2);
    tv.setText(text);
    tv.setTextSize(13);
    // Padding and margins in this style are raw pixels, not multiplied by display density, so they
    // look smaller on dense screens.
    tv.setPadding(6, 6, 6, 6);
    tv.setTextColor(theme.titleColor);
    Drawable back = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {
        theme.gradientStart, theme.gradientEnd }
    );
    ll.setBackgroundDrawable(back);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    params.weight = 2;
    ll.addView(tv, params);
    StyledButtonView butt = new StyledButtonView(context);
    butt.setMaxLines(2);
    // The border uses corner value 2, unlike the 0.5 used by the other styles.
    RoundedBorderDrawable rd = RoundedBorderDrawable.create(context, 2, theme.borderColor);
    rd.setShaderFactory(new FlatShaderFactory(buttonGradientHeightPx, theme));
    butt.setTextColor(theme.buttonTextColor);
    butt.setText(buttonText);
    butt.setTextSize(13);
    butt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    Drawable r = StateColorLayerDrawable.create(context, rd);
    butt.setBackgroundDrawable(r);
    butt.setPadding(8, 8, 8, 8);
    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.weight = 1;
    params.leftMargin = 4;
    params.rightMargin = 4;
    params.topMargin = 4;
    params.bottomMargin = 4;
    // The button is centred only vertically within its third of the row.
    params.gravity = Gravity.CENTER_VERTICAL;
    butt.setOnClickListener(listener);
    ll.addView(butt, params);
    ll.setWeightSum(3);
    return ll;
  }
}
