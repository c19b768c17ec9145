package com.appbrain.collect;

import java.nio.charset.StandardCharsets;

/**
 * Immutable sequence of bytes, as a length-delimited field holds them.
 */
public final class ByteString {
  /**
   * One shared empty instance, which wrap returns for every empty array.
   */
  public static final ByteString EMPTY = new ByteString(new byte[0]);

  private final byte[] bytes;

  private ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * Takes the array as it is: the caller hands it over and keeps no reference.
   */
  static ByteString wrap(byte[] bytes) {
    // No copy is made, so the array must not change afterwards.
    return bytes.length == 0 ? EMPTY : new ByteString(bytes);
  }

  public static ByteString copyFrom(byte[] bytes) {
    // Copies the array, so later changes to the caller's array don't reach this ByteString.
    return wrap(bytes.clone());
  }

  public static ByteString copyFromUtf8(String text) {
    return wrap(text.getBytes(StandardCharsets.UTF_8));
  }

  public int size() {
    return bytes.length;
  }

  public byte[] toByteArray() {
    // Gives a copy, so callers can't change the held bytes.
    return bytes.clone();
  }

  /**
   * Decodes the bytes as UTF-8; a malformed sequence becomes U+FFFD.
   */
  public String toStringUtf8() {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  /**
   * The held array itself, without a copy. Package callers must only read it.
   */
  byte[] bytes() {
    return bytes;
  }
}
