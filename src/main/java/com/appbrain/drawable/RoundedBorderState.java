/*
 * Constant state whose newDrawable hands back the owning drawable itself, so every drawable made
 * from it is that same instance.
 */
package com.appbrain.drawable;

import android.graphics.drawable.Drawable;

final class RoundedBorderState extends Drawable.ConstantState {
  final RoundedBorderDrawable owner;

  RoundedBorderState(final RoundedBorderDrawable owner) {
    this.owner = owner;
  }

  @Override
  public int getChangingConfigurations() {
    return 0;
  }

  @Override
  public Drawable newDrawable() {
    return owner;
  }
}
