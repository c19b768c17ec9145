/*
 * Immutable message describing a source, with seven optional fields: an embedded Config origin at
 * field 1, int32 sequence, priority and limit at fields 4, 5 and 7, a Source enum at field 6, a
 * boolean verified at field 8 and a text label at field 9. Each field has its own bit in bitField,
 * from 0x1 for origin up to 0x40 for label, in declaration order. getSerializedSize and writeTo
 * include a field only when its bit is set. The label switches lazily between String and
 * ByteString, and SourceInfoBuilder fills the fields through the char constructor.
 */
package com.appbrain.event;

import com.appbrain.collect.ByteString;
import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.Message;
import com.appbrain.collect.Utf8;
import java.io.IOException;

public final class SourceInfo extends GeneratedMessage {
  private static final SourceInfo defaultInstance;

  static {
    defaultInstance = new SourceInfo((byte) 0);

    SourceInfo sourceinfo = defaultInstance;
    sourceinfo.origin = Config.getDefaultInstance();
    sourceinfo.sequence = 0;
    sourceinfo.priority = 0;
    // Unset fields read as these defaults, so getSource returns UNKNOWN_SOURCE even when hasSource
    // is false.
    sourceinfo.source = Source.UNKNOWN_SOURCE;
    sourceinfo.limit = 0;
    sourceinfo.verified = false;
    sourceinfo.label = "";
  }

  private SourceInfo() {
    super((byte) 0);
  }

  private SourceInfo(byte b) {
  }

  public static SourceInfo getDefaultInstance() {
    return defaultInstance;
  }

  int bitField;

  /**
   * Defaults to the shared empty Config; hasOrigin, not a null check, tells whether it was set.
   */
  Config origin;

  public final boolean hasOrigin() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public final Config getOrigin() {
    return origin;
  }

  int sequence;

  public final boolean hasSequence() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  public final int getSequence() {
    return sequence;
  }

  int priority;

  public final boolean hasPriority() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  public final int getPriority() {
    return priority;
  }

  Source source;

  public final boolean hasSource() {
    return ((bitField & 0x00000008) == 0x00000008);
  }

  public final Source getSource() {
    return source;
  }

  int limit;

  public final boolean hasLimit() {
    return ((bitField & 0x00000010) == 0x00000010);
  }

  public final int getLimit() {
    return limit;
  }

  boolean verified;

  public final boolean hasVerified() {
    return ((bitField & 0x00000020) == 0x00000020);
  }

  public final boolean getVerified() {
    return verified;
  }

  // Holds either a String or its encoded bytes
  Object label;

  public final boolean hasLabel() {
    return ((bitField & 0x00000040) == 0x00000040);
  }

  public final String getLabel() {
    Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Invalid UTF-8 keeps the raw bytes stored, so the label is decoded again on each call but
      // written back unchanged by writeTo.
      if (Utf8.isValidUtf8(bs)) {
        label = s;
      }
      return s;
    }
  }
  private ByteString getLabelBytes() {
    Object ref = label;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      // The encoded form replaces the String so the size pass and the write pass share one
      // encoding.
      label = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private byte memoizedIsInitialized = -1;
  public final boolean isValid() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    memoizedIsInitialized = 1;
    // With no required fields, the first check caches 1 and every check returns true.
    return true;
  }

  @Override
  public final void writeTo(DataWriter output)
                      throws IOException {
    // The size is computed and cached before any field is written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, origin);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(4, sequence);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(5, priority);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeEnum(6, source.getNumber());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeInt32(7, limit);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeBool(8, verified);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeBytes(9, getLabelBytes());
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
        .computeMessageSize(1, origin);
    }
    // Only fields whose bit is set contribute; for example, with just sequence and verified set,
    // the size is computeInt32Size(4, sequence) plus computeBoolSize(8).
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += DataWriter
        .computeInt32Size(4, sequence);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += DataWriter
        .computeInt32Size(5, priority);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += DataWriter
        .computeEnumSize(6, source.getNumber());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += DataWriter
        .computeInt32Size(7, limit);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += DataWriter
        .computeBoolSize(8);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += DataWriter
        .computeBytesSize(9, getLabelBytes());
    }
    memoizedSize = size;
    return size;
  }

  public static SourceInfoBuilder newBuilder() {
    return new SourceInfoBuilder();
  }
  @Override
  public final Message toMessageBuilder() {
    return newBuilder().mergeFrom(this);
  }

  SourceInfo(char c) {
    this();
  }
}
