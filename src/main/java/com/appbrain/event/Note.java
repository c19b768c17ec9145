/*
 * Immutable message with two text fields, title at field 1 and body at field 2, and a boolean
 * pinned at field 4, each guarded by its own bit in bitField. Each text field holds either a
 * String or a ByteString and switches between the two lazily. The public getters decode bytes and
 * cache the String when the bytes are valid UTF-8. The private byte accessors encode and cache
 * bytes for getSerializedSize and writeTo. Builders come from newBuilder and toMessageBuilder.
 */
package com.appbrain.event;

import com.appbrain.collect.ByteString;
import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.Message;
import com.appbrain.collect.Utf8;
import java.io.IOException;

public final class Note extends GeneratedMessage {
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

  /**
   * Bit 0x1 marks title, 0x2 body and 0x4 pinned; getters return the stored default when a bit is
   * clear.
   */
  int bitField;

  // Holds either a String or its encoded bytes
  Object title;

  public final boolean hasTitle() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public final String getTitle() {
    Object ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Only valid UTF-8 replaces the bytes with the String; invalid bytes stay stored, so writeTo
      // emits them unchanged and each call decodes them again.
      if (Utf8.isValidUtf8(bs)) {
        title = s;
      }
      return s;
    }
  }
  private ByteString getTitleBytes() {
    Object ref = title;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      // Replacing the String with its bytes lets later size and write calls reuse one encoding.
      title = b;
      return b;
    } else {
      return (ByteString) ref;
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
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        body = s;
      }
      return s;
    }
  }
  private ByteString getBodyBytes() {
    Object ref = body;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      body = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  boolean pinned;

  public final boolean hasPinned() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  public final boolean getPinned() {
    return pinned;
  }

  private byte memoizedIsInitialized = -1;
  public final boolean isValid() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    // With no required fields, validation always succeeds; -1 means unchecked and 1 is cached
    // here.
    memoizedIsInitialized = 1;
    return true;
  }

  public static PayloadBuilder newBuilder() {
    return new PayloadBuilder();
  }

  @Override
  public final void writeTo(DataWriter output)
                      throws IOException {
    // Computing the size first caches it before any bytes are written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getTitleBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getBodyBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBool(4, pinned);
    }
  }

  private int memoizedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += DataWriter
        .computeBytesSize(1, getTitleBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += DataWriter
        .computeBytesSize(2, getBodyBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      // The encoded size of a bool depends only on the field number, so pinned's value is not
      // passed.
      size += DataWriter
        .computeBoolSize(4);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public final Message toMessageBuilder() {
    return new PayloadBuilder().mergeFrom(this);
  }

  Note(char c) {
    this();
  }
}
