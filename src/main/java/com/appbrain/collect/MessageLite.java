package com.appbrain.collect;

import java.io.IOException;

/**
 * What a message is to the writer: it knows its encoded size and writes its fields.
 */
public interface MessageLite {
  void writeTo(DataWriter output) throws IOException;

  /**
   * Must equal the number of bytes writeTo writes, since writeMessage uses it as the length
   * prefix.
   */
  int getSerializedSize();
}
