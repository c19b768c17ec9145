/*
 * Immutable wrapper message with one optional embedded Report at field 1, whose presence is bit
 * 0x1 of bitField. EnvelopeBuilder fills the package-private fields through the char constructor.
 * parseFrom decodes bytes through that builder. writeTo and getSerializedSize encode the payload
 * only when its bit is set. Validity and size are each computed once and then cached.
 */
package com.appbrain.event;

import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.Message;
import java.io.IOException;

public final class Envelope extends GeneratedMessage {
  private static final Envelope defaultInstance;

  static {
    // Only the shared default instance is made with the byte constructor; builders create every
    // other instance through the char constructor.
    defaultInstance = new Envelope((byte) 0);

    defaultInstance.payload = Report.getDefaultInstance();
  }

  private Envelope() {
    super((byte) 0);
  }

  private Envelope(byte b) {
  }

  public static Envelope getDefaultInstance() {
    return defaultInstance;
  }

  int bitField;

  Report payload;

  public final boolean hasPayload() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public final Report getPayload() {
    return payload;
  }

  private byte memoizedIsInitialized = -1;
  public final boolean isValid() {
    byte isInitialized = memoizedIsInitialized;
    // -1 means not yet checked; there are no required fields, so the first call stores 1 and every
    // call returns true.
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(DataWriter output)
                      throws IOException {
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, payload);
    }
  }

  private int memoizedSize = -1;
  @Override
  public final int getSerializedSize() {
    // -1 marks a size not yet computed; once stored it is reused, so fields must not change after
    // the first call or the cached size goes stale.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += DataWriter
        .computeMessageSize(1, payload);
    }
    memoizedSize = size;
    return size;
  }

  public static Envelope parseFrom(
      byte[] data) {
    return EnvelopeBuilder.buildParsed((EnvelopeBuilder) new EnvelopeBuilder().mergeFromBytes(data));
  }
  @Override
  public final Message toMessageBuilder() {
    return new EnvelopeBuilder().mergeFrom(this);
  }

  Envelope(char c) {
    this();
  }
}
