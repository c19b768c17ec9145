package cmn;

import android.util.Base64;

/**
 * Turns bytes into text that can be sent as a parameter.
 */
public final class ByteEncoder {
  private ByteEncoder() {
  }

  /**
   * Base64 on one line.
   */
  public static String encode(byte[] bytes) {
    // NO_WRAP leaves out the line breaks and the trailing newline, so the text is one token.
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }
}
