/*
 * Immutable message with an optional nested Config (field 1), two repeated string lists (fields 2
 * and 3) and an optional string label (field 4), written in field-number order. Presence of type
 * and label lives in the bits mask. The lists have no presence bit and are written element by
 * element. Instances come from BundleBuilder through the package-private char constructor, apart
 * from the shared default instance built in the static block. Size and the initialized flag are
 * cached on first use, so fields must not change once a message is handed out.
 */
package com.appbrain.event;

import com.appbrain.collect.ByteString;
import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.LazyStringArrayList;
import com.appbrain.collect.LazyStringList;
import com.appbrain.collect.Message;
import com.appbrain.collect.Utf8;
import java.io.IOException;

public final class Bundle extends GeneratedMessage {
  // Use Bundle.newBuilder() to construct.
  private Bundle() {
    super((byte) 0);
  }
  private Bundle(byte unused) {
  }
  /**
   * Package-private entry used by BundleBuilder.buildPartial; it skips initFields because the
   * builder assigns every field itself.
   */
  Bundle(char unused) {
    this();
  }
  private static final Bundle defaultInstance;
  public static Bundle getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Presence mask: 0x1 marks type and 0x2 marks label; the two lists have no bit here.
   */
  int bits;

  Config type;
  public boolean hasType() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  public Config getType() {
    return type;
  }

  LazyStringList items;

  LazyStringList tags;

  Object label;
  public boolean hasLabel() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  /**
   * Label holds either a String or a raw ByteString from parsing. The decoded String replaces the
   * bytes only when they are valid UTF-8, so malformed input is decoded again on each call and its
   * original bytes are kept for writing.
   */
  public String getLabel() {
    java.lang.Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        label = s;
      }
      return s;
    }
  }
  /**
   * Reverse of getLabel: caches the UTF-8 encoding so getSerializedSize and writeTo encode the
   * String only once.
   */
  private ByteString getLabelBytes() {
    java.lang.Object ref = label;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      label = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    type = Config.getDefaultInstance();
    items = LazyStringArrayList.EMPTY;
    tags = LazyStringArrayList.EMPTY;
    label = "";
  }
  private byte memoizedIsInitialized = -1;

  public boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(DataWriter output) throws IOException {
    // The result is discarded; the call fills memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, type);
    }
    for (int i = 0; i < items.size(); i++) {
      output.writeBytes(2, items.getByteString(i));
    }
    for (int i = 0; i < tags.size(); i++) {
      output.writeBytes(3, tags.getByteString(i));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeBytes(4, getLabelBytes());
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += DataWriter
        .computeMessageSize(1, type);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < items.size(); i++) {
        dataSize += DataWriter
          .computeBytesSizeNoTag(items.getByteString(i));
      }
      size += dataSize;
      // Each element costs one tag byte: tag 18 is field 2 << 3 | wire type 2 and fits in a single
      // varint byte.
      size += 1 * items.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += DataWriter
          .computeBytesSizeNoTag(tags.getByteString(i));
      }
      size += dataSize;
      // Same one-byte tag rule, with tag 26 for field 3.
      size += 1 * tags.size();
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += DataWriter
        .computeBytesSize(4, getLabelBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static BundleBuilder newBuilder() {
    return BundleBuilder.create();
  }

  @Override
  public Message toMessageBuilder() {
      return BundleBuilder.create().mergeFrom(this);
  }

  static {
    defaultInstance = new Bundle((byte) 0);
    defaultInstance.initFields();
  }
}
