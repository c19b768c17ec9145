package cmn;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;

/**
 * Makes the copies of drawables that a filtered layer draws, so that the caller's drawable keeps
 * its own state.
 */
public final class DrawableFactory {
  /**
   * One shared instance, since the factory holds no state.
   */
  private static final DrawableFactory instance = new DrawableFactory();

  private DrawableFactory() {
  }

  public static DrawableFactory getInstance() {
    return instance;
  }

  public Drawable fromConstantState(ConstantState state, Resources resources) {
    // Each call makes a new drawable, so the copy's bounds and filters are its own.
    return state.newDrawable(resources);
  }

  /**
   * A drawable with no constant state can't be copied and is handed back as it is.
   */
  public Drawable fromDrawable(Drawable drawable, Resources resources) {
    ConstantState state = drawable.getConstantState();
    // Without a constant state the caller's own drawable comes back, so changes to the result
    // reach the caller.
    return state == null ? drawable : fromConstantState(state, resources);
  }
}
