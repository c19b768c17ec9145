/*
 * Serializes a message into a byte array sized up front by getSerializedSize, with writeTo
 * producing the fields through a DataWriter; subclasses supply writeTo, the size and a builder.
 */
package com.appbrain.collect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base of every message.
 */
public abstract class GeneratedMessage implements MessageLite {
  protected GeneratedMessage() {
  }

  protected GeneratedMessage(byte unused) {
  }

  public abstract Message toMessageBuilder();

  public byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(getSerializedSize());
    try {
      DataWriter output = DataWriter.newInstance(bytes);
      writeTo(output);
      output.flush();
    } catch (IOException e) {
      throw new IllegalStateException("Writing to a byte array threw an IOException.", e);
    }
    return bytes.toByteArray();
  }
}
