package com.appbrain.collect;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/**
 * Checks that bytes are well-formed UTF-8, so that decoding them loses nothing.
 */
public final class Utf8 {
  private Utf8() {
  }

  /**
   * Each call uses a fresh decoder, whose default action is to report errors. Bad bytes throw here
   * instead of becoming U+FFFD as in toStringUtf8.
   */
  public static boolean isValidUtf8(ByteString bytes) {
    try {
      // The decoder reports malformed input, overlong forms and encoded surrogates.
      StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes.bytes()));
      return true;
    } catch (CharacterCodingException e) {
      return false;
    }
  }
}
