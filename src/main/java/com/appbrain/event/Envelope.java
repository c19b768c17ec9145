package com.appbrain.event;

import java.io.IOException;

/**
 * Message wrapping a single optional Report payload.
 */
public final class Envelope extends com.appbrain.b.h {
  private static final Envelope defaultInstance;

  static {
    defaultInstance = new Envelope((byte) 0);

    Envelope notuse = defaultInstance;
    notuse.payload = Report.getDefaultInstance();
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
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Size is computed first so the nested payload length is cached before writing.
   */
  @Override
  public final void a(com.appbrain.b.e output)
                      throws IOException {
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, payload);
    }
  }

  private int memoizedSize = -1;
  @Override
  public final int b() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.appbrain.b.e
        .b(1, payload);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Unchecked parse errors from the builder pass straight through to the caller.
   */
  public static Envelope parseFrom(
      byte[] data) {
    return EnvelopeBuilder.buildParsed((EnvelopeBuilder) new EnvelopeBuilder().a(data));
  }
  @Override
  public final com.appbrain.b.p c() {
    return new EnvelopeBuilder().mergeFrom(this);
  }

  Envelope(char c) {
    this();
  }
}
