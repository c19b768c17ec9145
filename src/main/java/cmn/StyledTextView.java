package cmn;

import android.content.Context;
import android.widget.TextView;

/**
 * The text view that the promo styles show their title in.
 */
public class StyledTextView extends TextView {
  /**
   * There is only the Context constructor, so this view can't be inflated from XML, which needs
   * (Context, AttributeSet).
   */
  public StyledTextView(Context context) {
    super(context);
  }
}
