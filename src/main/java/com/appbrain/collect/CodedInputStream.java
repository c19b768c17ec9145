/*
 * Parses the tag-and-value stream that DataWriter produces, counting consumed bytes in position
 * and refusing to read past limit. Builders loop on readTag, dispatch on the field number and call
 * the typed readers, while skipField steps over fields they don't handle. readMessage narrows
 * limit to a sub-message's length while the nested builder's readFrom runs, so the inner readTag
 * returns 0 at the sub-message's end, then widens it again. lastTag remembers the latest tag so a
 * message or group can be checked to have ended where it should.
 */
package com.appbrain.collect;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads what DataWriter writes. A sub-message is read within its length, and bytes that end too
 * soon, or that no writer could have made, throw InvalidProtocolBufferException.
 */
public final class CodedInputStream {
  private final InputStream input;
  /**
   * Bytes consumed so far; it moves only when next() or readRawBytes actually got bytes.
   */
  private int position;
  /** Position where the message being read ends. */
  private int limit;
  private int lastTag;

  private CodedInputStream(InputStream input, int limit) {
    this.input = input;
    this.limit = limit;
  }

  public static CodedInputStream newInstance(InputStream input) {
    return new CodedInputStream(input, Integer.MAX_VALUE);
  }

  static CodedInputStream newInstance(byte[] data) {
    return new CodedInputStream(new ByteArrayInputStream(data), data.length);
  }

  /**
   * Returns the next field's tag, or 0 at the end of the message.
   */
  public int readTag() {
    int first = position == limit ? -1 : next();
    if (first == -1) {
      lastTag = 0;
      return 0;
    }
    // A tag is a varint: 0x08 decodes to field 1 with wire type 0, 0x12 to field 2 with wire type
    // 2.
    lastTag = (int) readVarint(first);
    // A 0x00 byte inside the message therefore throws rather than ending it; only position ==
    // limit or the stream's end yields 0.
    if ((lastTag >>> 3) == 0) {
      throw new InvalidProtocolBufferException("Message has a field number of zero.");
    }
    return lastTag;
  }

  void checkLastTagWas(int tag) {
    // mergeFromBytes and readMessage call this with 0 to demand a clean end, and group skipping
    // calls it with the matching end-group tag.
    if (lastTag != tag) {
      throw new InvalidProtocolBufferException("Message end-group tag did not match.");
    }
  }

  /**
   * Skips the field whose tag was just read. Returns false at an end-group tag.
   */
  public boolean skipField(int tag) {
    switch (tag & 7) {
      case 0:
        // The first byte is read here so readVarint can follow its continuation bits.
        readVarint(readRawByte());
        return true;
      case 1:
        readRawBytes(8);
        return true;
      case 2:
        readRawBytes(readLength());
        return true;
      case 3:
        int inner;
        do {
          inner = readTag();
        } while (inner != 0 && skipField(inner));
        // The group must close with its own field number and wire type 4: one opened by tag 0x1B
        // (field 3, type 3) must end with 0x1C; running out first leaves lastTag 0 and throws.
        checkLastTagWas((tag & ~7) | 4);
        return true;
      case 4:
        return false;
      case 5:
        readRawBytes(4);
        return true;
      default:
        throw new InvalidProtocolBufferException("Message has an invalid wire type.");
    }
  }

  /**
   * Reads a length-delimited sub-message into the builder.
   */
  public void readMessage(Message builder, ExtensionRegistry extensionRegistry) {
    int length = readLength();
    int oldLimit = limit;
    // The new limit is absolute: at position 10 with length 5 the sub-message ends at 15;
    // readLength already checked it fits inside the old limit.
    limit = position + length;
    builder.readFrom(this, extensionRegistry);
    // The builder must have read up to the new limit, where readTag returned 0; restoring oldLimit
    // then lets the outer message go on.
    checkLastTagWas(0);
    limit = oldLimit;
  }

  public int readInt32() {
    // Negative int32 values arrive as ten-byte sign-extended varints; the cast keeps the low 32
    // bits, so -1 comes back as -1.
    return (int) readInt64();
  }

  public long readInt64() {
    return readVarint(readRawByte());
  }

  public boolean readBool() {
    return readInt64() != 0;
  }

  public int readEnum() {
    return readInt32();
  }

  public ByteString readBytes() {
    return ByteString.wrap(readRawBytes(readLength()));
  }

  /** Reads an int that DataWriter.writeInt wrote. */
  public int readInt() {
    return readInt32();
  }

  public byte readByte() {
    return (byte) readRawByte();
  }

  /** Reads a hash that DataWriter.writeHash wrote: four bytes, lowest first. */
  public int readHash() {
    int value = 0;
    for (int i = 0; i < 4; i++) {
      // Bytes 0x78 0x56 0x34 0x12 give 0x12345678; the fourth byte's shift by 24 fills the sign
      // bit.
      value |= readRawByte() << (8 * i);
    }
    return value;
  }

  /** Reads a length and that many bytes of UTF-8. */
  public String readString() {
    return readBytes().toStringUtf8();
  }

  private int readLength() {
    int length = readInt32();
    if (length < 0) {
      throw new InvalidProtocolBufferException("Message has a negative length.");
    }
    // The length must fit in what remains of the current message, so a sub-message can't claim
    // bytes past its parent's end.
    if (length > limit - position) {
      throw truncated();
    }
    return length;
  }

  private long readVarint(int first) {
    // Each byte adds seven bits, lowest first, while its top bit is set: 0xAC 0x02 gives 44 + (2
    // << 7) = 300.
    long result = first & 0x7F;
    int b = first;
    for (int shift = 7; (b & 0x80) != 0; shift += 7) {
      // Ten bytes, with shifts up to 63, are the most a 64-bit value needs; an eleventh would
      // start at shift 70.
      if (shift >= 64) {
        throw new InvalidProtocolBufferException("Message has a malformed varint.");
      }
      b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
    }
    return result;
  }

  private int readRawByte() {
    int b = position == limit ? -1 : next();
    if (b == -1) {
      throw truncated();
    }
    return b;
  }

  private byte[] readRawBytes(int size) {
    if (size > limit - position) {
      throw truncated();
    }
    byte[] bytes = new byte[size];
    // read may deliver fewer bytes than asked, so the loop repeats until size bytes are in; a
    // stream that ends early throws.
    for (int read = 0; read < size; ) {
      int n;
      try {
        n = input.read(bytes, read, size - read);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e);
      }
      if (n < 0) {
        throw truncated();
      }
      read += n;
      position += n;
    }
    return bytes;
  }

  private int next() {
    try {
      int b = input.read();
      // At the stream's end -1 is passed back without counting, and callers turn it into 0
      // (readTag) or a truncation error.
      if (b != -1) {
        position++;
      }
      return b;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
  }

  private static InvalidProtocolBufferException truncated() {
    return new InvalidProtocolBufferException(
        "While parsing a message, the input ended unexpectedly.");
  }
}
