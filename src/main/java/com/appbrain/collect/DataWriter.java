package com.appbrain.collect;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes fields in the wire format: each tagged value starts with (field number << 3 | wire
 * type) as a varint. Wire type 0 is a varint, 2 a length followed by that many bytes.
 */
public final class DataWriter {
  private static final int VARINT = 0;
  private static final int LENGTH_DELIMITED = 2;

  private final OutputStream output;

  private DataWriter(OutputStream output) {
    this.output = output;
  }

  public static DataWriter newInstance(OutputStream output) {
    return new DataWriter(output);
  }

  public void writeMessage(int field, MessageLite value) throws IOException {
    writeTag(field, LENGTH_DELIMITED);
    // The length prefix comes from getSerializedSize, so it must equal what writeTo then writes,
    // or the reader loses its place.
    writeVarint(value.getSerializedSize());
    value.writeTo(this);
  }

  public void writeBytes(int field, ByteString value) throws IOException {
    writeTag(field, LENGTH_DELIMITED);
    writeVarint(value.size());
    // The held array is written directly, without a copy.
    output.write(value.bytes());
  }

  public void writeBool(int field, boolean value) throws IOException {
    writeTag(field, VARINT);
    // true or false is a single byte, 1 or 0, which is a one-byte varint.
    output.write(value ? 1 : 0);
  }

  public void writeInt32(int field, int value) throws IOException {
    writeTag(field, VARINT);
    // A negative value is sign-extended to ten bytes, matching computeInt32Size.
    writeInt(value);
  }

  public void writeInt64(int field, long value) throws IOException {
    writeTag(field, VARINT);
    writeVarint(value);
  }

  public void writeEnum(int field, int value) throws IOException {
    writeInt32(field, value);
  }

  /**
   * Writes an int as a varint with no tag. A negative value takes ten bytes, as it is sign
   * extended to 64 bits.
   */
  public void writeInt(int value) throws IOException {
    writeVarint((long) value);
  }

  /**
   * Writes a hash as four bytes, lowest first, with no tag.
   */
  public void writeHash(int value) throws IOException {
    for (int i = 0; i < 4; i++) {
      // OutputStream.write keeps only the low 8 bits. For example, 0x12345678 goes out as 78 56 34
      // 12.
      output.write(value >>> (8 * i));
    }
  }

  public void flush() throws IOException {
    output.flush();
  }

  private void writeTag(int field, int wireType) throws IOException {
    // For example, field 50 as a varint is 50 << 3 | 0 = 400, written as 90 03.
    writeVarint((field << 3) | wireType);
  }

  private void writeVarint(long value) throws IOException {
    // The unsigned shift makes a negative value end after ten bytes instead of looping forever.
    while ((value & ~0x7FL) != 0) {
      output.write((int) (value & 0x7F) | 0x80);
      value >>>= 7;
    }
    output.write((int) value);
  }

  public static int computeMessageSize(int field, MessageLite value) {
    int size = value.getSerializedSize();
    // Every compute method must match its write method byte for byte, since length prefixes rest
    // on these sizes.
    return tagSize(field) + varintSize(size) + size;
  }

  public static int computeBytesSize(int field, ByteString value) {
    return tagSize(field) + computeBytesSizeNoTag(value);
  }

  public static int computeBytesSizeNoTag(ByteString value) {
    return varintSize(value.size()) + value.size();
  }

  public static int computeBoolSize(int field) {
    // Always one value byte, whatever the value is.
    return tagSize(field) + 1;
  }

  public static int computeInt32Size(int field, int value) {
    // Widening to long makes a negative value count as ten bytes, as writeInt writes it.
    return tagSize(field) + varintSize((long) value);
  }

  public static int computeInt64Size(int field, long value) {
    return tagSize(field) + varintSize(value);
  }

  public static int computeEnumSize(int field, int value) {
    return computeInt32Size(field, value);
  }

  private static int tagSize(int field) {
    return varintSize(field << 3);
  }

  private static int varintSize(long value) {
    // For example, 127 takes 1 byte, 128 takes 2, 16384 takes 3 and any negative value takes 10.
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }
}
