package com.appbrain.event;

import java.io.IOException;

/**
 * Message with two text fields and an optional pinned flag; field 3 is never written or read.
 */
public final class Note extends com.appbrain.b.h {
  private static final Note defaultInstance;

  static {
    defaultInstance = new Note((byte) 0);

    Note note = defaultInstance;
    note.title = "";
    note.body = "";
    note.pinned = false;
  }

  private Note() {
    super((byte) 0);
  }

  private Note(byte b) {
  }

  public static Note getDefaultInstance() {
    return defaultInstance;
  }

  int bitField;

  // Holds either a String or its encoded bytes
  Object title;

  public final boolean hasTitle() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  /**
   * Byte contents are decoded on every call and cached as a String only if com.appbrain.b.j.a
   * accepts them.
   */
  public final String getTitle() {
    Object ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.appbrain.b.c bs =
          (com.appbrain.b.c) ref;
      String s = bs.c();
      if (com.appbrain.b.j.a(bs)) {
        title = s;
      }
      return s;
    }
  }
  /**
   * Replaces the String with its encoding, so later writes reuse the bytes.
   */
  private com.appbrain.b.c getTitleBytes() {
    Object ref = title;
    if (ref instanceof String) {
      com.appbrain.b.c b =
          com.appbrain.b.c.a((String) ref);
      title = b;
      return b;
    } else {
      return (com.appbrain.b.c) ref;
    }
  }

  // Holds either a String or its encoded bytes
  Object body;

  public final boolean hasBody() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  public final String getBody() {
    Object ref = body;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.appbrain.b.c bs =
          (com.appbrain.b.c) ref;
      String s = bs.c();
      if (com.appbrain.b.j.a(bs)) {
        body = s;
      }
      return s;
    }
  }
  private com.appbrain.b.c getBodyBytes() {
    Object ref = body;
    if (ref instanceof String) {
      com.appbrain.b.c b =
          com.appbrain.b.c.a((String) ref);
      body = b;
      return b;
    } else {
      return (com.appbrain.b.c) ref;
    }
  }

  boolean pinned;

  public final boolean hasPinned() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  public final boolean getPinned() {
    return pinned;
  }

  /**
   * No required fields, so this always ends up true after the first call.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isValid() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  public static PayloadBuilder newBuilder() {
    return new PayloadBuilder();
  }

  @Override
  public final void a(com.appbrain.b.e output)
                      throws IOException {
    // Size is computed first so the lengths are cached before any bytes are written.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, getTitleBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, getBodyBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      // Pinned is written as field 4, so field 3 is left unused on the wire.
      output.a(4, pinned);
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
        .b(1, getTitleBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.appbrain.b.e
        .b(2, getBodyBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.appbrain.b.e
        .a(4);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public final com.appbrain.b.p c() {
    return new PayloadBuilder().mergeFrom(this);
  }

  Note(char c) {
    this();
  }
}
