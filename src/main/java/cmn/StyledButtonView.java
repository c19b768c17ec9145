package cmn;

import android.content.Context;
import android.widget.Button;

/**
 * The button of the promo styles.
 */
public class StyledButtonView extends Button {
  /**
   * There is only the Context constructor, so this view can't be inflated from XML, which needs
   * (Context, AttributeSet).
   */
  public StyledButtonView(Context context) {
    super(context);
  }
}
