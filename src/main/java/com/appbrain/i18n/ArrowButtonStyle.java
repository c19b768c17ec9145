/*
 * Builds a horizontal row with a serif title on a gradient background and a chevron drawable
 * layered over that gradient. A rounded, shadowed button fills the right third of the row. All
 * sizes are given in density units and multiplied by the display density.
 */
package com.appbrain.i18n;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import cmn.StyledButtonView;
import cmn.StyledTextView;
import com.appbrain.drawable.RoundedBorderDrawable;
import com.appbrain.drawable.StateColorLayerDrawable;

public final class ArrowButtonStyle implements ButtonStyle {
  @Override
  public final View createView(Context context, String text, String buttonText, ButtonTheme theme,
      int buttonGradientHeightPx, OnClickListener listener) {
    float dpFactor = context.getResources().getDisplayMetrics().density;
    LinearLayout ll = new LinearLayout(context);
    // The chevron tip is placed 10 units in from the left and 30 units down; the text margin and
    // the button margin below are both derived from these values.
    final int chevronX = (int) (10 * dpFactor);
    final int chevronY = (int) (30 * dpFactor);
    final int strokeWidth = (int) (16 * dpFactor);
    ll.setOrientation(LinearLayout.HORIZONTAL);
    StyledTextView tv = new StyledTextView(context);
    tv.setMaxLines(2);
    tv.setText(text);
    tv.setTextSize(13);
    tv.setPadding((int) (12 * dpFactor), (int) (6 * dpFactor), (int) (6 * dpFactor),
        (int) (6 * dpFactor));
    tv.setTextColor(theme.titleColor);
    tv.setTypeface(Typeface.SERIF);
    Drawable d = new ChevronDrawable(theme, strokeWidth, chevronX, chevronY);
    Drawable back = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {
        theme.gradientStart, theme.gradientEnd }
    );
    // Layer order puts the chevron above the gradient.
    ll.setBackgroundDrawable(new LayerDrawable(new Drawable[] { back, d }));
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    params.weight = 2;
    // The title starts 4 units past the chevron tip so the text does not overlap it.
    params.leftMargin = (int) (chevronX + 4 * dpFactor);
    ll.addView(tv, params);

    StyledButtonView butt = new StyledButtonView(context);
    butt.setMaxLines(2);
    RoundedBorderDrawable rd = RoundedBorderDrawable.create(
        context, 0.5F, theme.borderColor);
    rd.getStrokePaint().setStrokeWidth(1.4F * dpFactor);
    // The button face uses the theme accent colours over a gradient of fixed height, not over the
    // button's measured height.
    rd.setShaderFactory(new ArrowShaderFactory(buttonGradientHeightPx, theme));
    Drawable shadow = new ShadowDrawable(dpFactor, rd);
    butt.setTextColor(theme.buttonTextColor);
    butt.setText(buttonText);
    butt.setTextSize(13);
    butt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    // The shadow goes in as an overlay layer, combined with the pressed-state colour handling.
    Drawable r = StateColorLayerDrawable.createWithOverlay(context, rd, shadow);
    // The 6-unit inset leaves room around the button for the outer blur of the shadow.
    InsetDrawable id = new InsetDrawable(r, (int) (6 * dpFactor));
    butt.setBackgroundDrawable(id);
    butt.setPadding((int) (12 * dpFactor), (int) (12 * dpFactor), (int) (12 * dpFactor),
        (int) (12 * dpFactor));
    // The vertical wrapper lets the button keep its own wrap-content size and stay centred inside
    // the weighted column.
    LinearLayout parent = new LinearLayout(context);
    parent.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    p3.gravity = Gravity.CENTER;
    parent.addView(butt, p3);

    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.weight = 1;
    params.leftMargin = (int) (2 * dpFactor);
    // Adding chevronY to the right margin keeps the button column clear of the right-hand side of
    // the row.
    params.rightMargin = (int) (2 * dpFactor) + chevronY;
    params.topMargin = (int) (2 * dpFactor);
    params.bottomMargin = (int) (2 * dpFactor);
    params.gravity = Gravity.CENTER;
    butt.setOnClickListener(listener);
    ll.addView(parent, params);

    // The weights 2 and 1 over a sum of 3 give the title two thirds of the width and the button
    // one third.
    ll.setWeightSum(3);

    return ll;
  }
}
