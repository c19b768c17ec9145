/*
 * Builds a vertical block with a one-line title above a small upper-cased button. The block sits
 * on an arc background whose gradient is darkened a little when the theme gives a flat colour.
 */
package com.appbrain.i18n;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import cmn.StyledButtonView;
import cmn.StyledTextView;
import com.appbrain.drawable.RoundedBorderDrawable;
import com.appbrain.drawable.StateColorLayerDrawable;

public final class CompactButtonStyle implements ButtonStyle {
  @Override
  public final View createView(Context context, String title, String buttonText, ButtonTheme theme,
      int buttonGradientHeightPx, OnClickListener listener) {
    float dpFactor = context.getResources().getDisplayMetrics().density;
    LinearLayout ll = new LinearLayout(context);
    ll.setOrientation(LinearLayout.VERTICAL);
    StyledTextView tv = new StyledTextView(context);
    tv.setMaxLines(1);
    tv.setText(title);
    tv.setTextSize(13);
    // The bottom padding is zero so the title sits close to the button beneath it.
    tv.setPadding((int) (2 * dpFactor), (int) (2 * dpFactor), (int) (2 * dpFactor), 0);
    tv.setTextColor(theme.titleColor);
    int gEnd = theme.gradientEnd;
    // Flat background: end colour becomes the start colour darkened by 5%.
    if (gEnd == theme.gradientStart) {
      // Each RGB channel is scaled by 0.95 and masked back into place, and alpha is kept. For
      // example, 0xFF646464 becomes 0xFF5F5F5F, because 100 × 0.95 = 95.
      gEnd = theme.gradientStart & 0xff000000 | (((int) (0.95 * (theme.gradientStart & 0x00ff0000)))
          & 0x00ff0000) | (((int) (0.95 * (theme.gradientStart & 0x0000ff00))) & 0x0000ff00)
          | (((int) (0.95 * (theme.gradientStart & 0x000000ff))) & 0x000000ff);
    }
    ll.setBackgroundDrawable(new ArcBackgroundDrawable(theme.gradientStart, gEnd, theme,
        dpFactor));
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, (int) (20 * dpFactor));
    params.gravity = Gravity.CENTER;
    ll.addView(tv, params);

    StyledButtonView butt = new StyledButtonView(context);
    RoundedBorderDrawable rd = RoundedBorderDrawable.create(
        context, 0.5F, theme.borderColor);
    rd.getStrokePaint().setStrokeWidth(1.0F * dpFactor);
    rd.setShaderFactory(new CompactShaderFactory(buttonGradientHeightPx, theme));
    butt.setTextColor(theme.buttonTextColor);
    // Upper-casing uses the device's default locale.
    butt.setText(buttonText.toUpperCase());
    butt.setTextSize(12);
    butt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    Drawable r = StateColorLayerDrawable.create(context, rd);
    // The inset is 2 raw pixels, not scaled by density.
    InsetDrawable id = new InsetDrawable(r, 2);
    butt.setBackgroundDrawable(id);
    butt.setPadding((int) (4 * dpFactor), (int) (4 * dpFactor), (int) (4 * dpFactor),
        (int) (4 * dpFactor));
    params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.leftMargin = (int) (2 * dpFactor);
    params.rightMargin = (int) (2 * dpFactor);
    params.topMargin = 0;
    params.bottomMargin = (int) (2 * dpFactor);
    params.gravity = Gravity.CENTER;
    butt.setOnClickListener(listener);
    ll.addView(butt, params);

    return ll;
  }
}
