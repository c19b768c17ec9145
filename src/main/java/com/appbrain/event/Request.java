/*
 * Immutable query message with nine optional fields: a nested Config, name, mode, offset, limit,
 * filter, token, descending and count, on field numbers 1, 2 and 4 through 10. Each field owns one
 * bit in the bits mask, 0x1 through 0x100 in field order. writeTo and getSerializedSize handle
 * only the fields whose bit is set, in that same order. The three string fields hold either a
 * String or a raw ByteString and convert lazily in both directions. Size and the initialized flag
 * are cached on first use, so a message must not change after RequestBuilder builds it.
 */
package com.appbrain.event;

import com.appbrain.collect.ByteString;
import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.Message;
import com.appbrain.collect.Utf8;
import java.io.IOException;

public final class Request extends GeneratedMessage {
  // Use Request.newBuilder() to construct.
  private Request() {
    super((byte) 0);
  }
  private Request(byte unused) {
  }
  Request(char unused) {
    this();
  }
  private static final Request defaultInstance;
  public static Request getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Example: bits 0x105 means config (0x1), mode (0x4) and count (0x100) are present, and every
   * other getter returns its default value.
   */
  int bits;

  Config config;
  public boolean hasConfig() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  public Config getConfig() {
    return config;
  }

  Object name;
  public boolean hasName() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  /**
   * Same lazy decoding as getFilter and getToken: the bytes are replaced by the String only when
   * they are valid UTF-8, so invalid input keeps its original bytes for writing.
   */
  public String getName() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Encodes once and caches the ByteString, which getSerializedSize and writeTo then reuse.
   */
  private ByteString getNameBytes() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  Mode mode;
  public boolean hasMode() {
    return ((bits & 0x00000004) == 0x00000004);
  }
  public Mode getMode() {
    return mode;
  }

  long offset;
  public boolean hasOffset() {
    return ((bits & 0x00000008) == 0x00000008);
  }
  public long getOffset() {
    return offset;
  }

  long limit;
  public boolean hasLimit() {
    return ((bits & 0x00000010) == 0x00000010);
  }
  public long getLimit() {
    return limit;
  }

  Object filter;
  public boolean hasFilter() {
    return ((bits & 0x00000020) == 0x00000020);
  }
  public String getFilter() {
    java.lang.Object ref = filter;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        filter = s;
      }
      return s;
    }
  }
  private ByteString getFilterBytes() {
    java.lang.Object ref = filter;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      filter = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  Object token;
  public boolean hasToken() {
    return ((bits & 0x00000040) == 0x00000040);
  }
  public String getToken() {
    java.lang.Object ref = token;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        token = s;
      }
      return s;
    }
  }
  private ByteString getTokenBytes() {
    java.lang.Object ref = token;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      token = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  boolean descending;
  public boolean hasDescending() {
    return ((bits & 0x00000080) == 0x00000080);
  }
  public boolean isDescending() {
    return descending;
  }

  int count;
  public boolean hasCount() {
    return ((bits & 0x00000100) == 0x00000100);
  }
  public int getCount() {
    return count;
  }

  /**
   * Only the default instance runs this. The values match the RequestBuilder constructor plus
   * Java's zero defaults, so built messages and the default instance agree on unset fields.
   */
  private void initFields() {
    config = Config.getDefaultInstance();
    name = "";
    mode = Mode.SELECT;
    offset = 0L;
    limit = 0L;
    filter = "";
    token = "";
    descending = false;
    count = 0;
  }
  private byte memoizedIsInitialized = -1;

  /**
   * Request has no required fields, so the memo is set to 1 on the first call and every call
   * returns true.
   */
  public boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(DataWriter output) throws IOException {
    // The result is unused; the call fills memoizedSerializedSize before writing.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, config);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // The enum is written as its number; no field 3 is ever written by this class.
      output.writeEnum(4, mode.getNumber());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.writeInt64(5, offset);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.writeInt64(6, limit);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.writeBytes(7, getFilterBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.writeBytes(8, getTokenBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.writeBool(9, descending);
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      output.writeInt32(10, count);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; a computed size is never negative, so the marker cannot be
    // mistaken for a real size.
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += DataWriter
        .computeMessageSize(1, config);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += DataWriter
        .computeBytesSize(2, getNameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += DataWriter
        .computeEnumSize(4, mode.getNumber());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += DataWriter
        .computeInt64Size(5, offset);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += DataWriter
        .computeInt64Size(6, limit);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += DataWriter
        .computeBytesSize(7, getFilterBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += DataWriter
        .computeBytesSize(8, getTokenBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      // The bool size takes no value, since true and false encode to the same length.
      size += DataWriter
        .computeBoolSize(9);
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      size += DataWriter
        .computeInt32Size(10, count);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RequestBuilder newBuilder() {
    return RequestBuilder.create();
  }
  /**
   * Copies every field marked present in the prototype into a fresh builder.
   */
  public static RequestBuilder newBuilder(Request prototype) {
    return
        RequestBuilder.create().mergeFrom(prototype);
  }
  public RequestBuilder toBuilder() { return RequestBuilder.create().mergeFrom(this); }

  @Override
  public Message toMessageBuilder() {
      return toBuilder();
  }

  static {
    defaultInstance = new Request((byte) 0);
    defaultInstance.initFields();
  }
}
