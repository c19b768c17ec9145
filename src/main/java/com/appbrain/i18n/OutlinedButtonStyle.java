/*
 * Builds a horizontal row with a serif title on a vertical gradient and a bold button with a thick
 * border, centred in a wrapper column. Title and button share the width 7:3, and sizes are scaled
 * by display density.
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

public final class OutlinedButtonStyle implements ButtonStyle {
  @Override
  public final View createView(Context context, String text, String buttonText, ButtonTheme theme,
      int buttonGradientHeightPx, OnClickListener listener) {
    float dpFactor = context.getResources().getDisplayMetrics().density;
    LinearLayout ll = new LinearLayout(context);
    ll.setOrientation(LinearLayout.HORIZONTAL);
    StyledTextView tv = new StyledTextView(context);
    tv.setMaxLines(2);
    tv.setText(text);
    tv.setTextSize(13);
    tv.setPadding((int) (12 * dpFactor), (int) (6 * dpFactor), (int) (12 * dpFactor),
        (int) (6 * dpFactor));
    tv.setTextColor(theme.titleColor);
    tv.setTypeface(Typeface.SERIF);
    Drawable back = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {
        theme.gradientStart, theme.gradientEnd }
    );
    ll.setBackgroundDrawable(back);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    // The weights 7 and 3 over a sum of 10 give the title 70% of the row width.
    params.weight = 7;
    ll.addView(tv, params);

    StyledButtonView butt = new StyledButtonView(context);
    butt.setMaxLines(2);
    RoundedBorderDrawable rd = RoundedBorderDrawable.create(context,
        0.5F, theme.borderColor);
    // A 3-unit border stroke gives this style its heavy outline.
    rd.getStrokePaint().setStrokeWidth(3.0F * dpFactor);
    rd.setShaderFactory(new OutlinedShaderFactory(buttonGradientHeightPx, theme));
    butt.setTextColor(theme.buttonTextColor);
    butt.setText(buttonText);
    butt.setTextSize(13);
    butt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    Drawable r = StateColorLayerDrawable.create(context, rd);
    butt.setBackgroundDrawable(r);
    butt.setPadding((int) (6 * dpFactor), (int) (6 * dpFactor), (int) (6 * dpFactor),
        (int) (6 * dpFactor));
    // The wrapper keeps the button at wrap-content size and centred inside the weighted column.
    LinearLayout parent = new LinearLayout(context);
    parent.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    p1.gravity = Gravity.CENTER;
    parent.addView(butt, p1);

    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.weight = 3;
    params.leftMargin = (int) (2 * dpFactor);
    params.rightMargin = (int) (2 * dpFactor);
    params.topMargin = (int) (2 * dpFactor);
    params.bottomMargin = (int) (2 * dpFactor);
    params.gravity = Gravity.CENTER;
    butt.setOnClickListener(listener);
    ll.addView(parent, params);
    ll.setWeightSum(10);
    return ll;
  }
}
