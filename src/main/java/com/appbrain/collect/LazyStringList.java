package com.appbrain.collect;

import java.util.List;

/**
 * A list of strings whose elements may still be held as the bytes read from the wire.
 */
public interface LazyStringList extends List<String> {
  /**
   * The element as UTF-8 bytes. A String element is held as bytes from then on.
   */
  ByteString getByteString(int index);

  void addBytes(ByteString element);
}
