/*
 * Immutable reply message with an optional Request (field 1), an ok flag (field 2) and a status
 * code (field 3), each marked by one presence bit from 0x1 to 0x4. Parsing and rebuilding go
 * through PreferencesBuilder. parseFrom feeds the bytes into a fresh builder and passes it to
 * buildParsed, and toBuilder copies this message into a new builder. Size and the initialized flag
 * are cached on first use, as in the other messages.
 */
package com.appbrain.event;

import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.InvalidProtocolBufferException;
import com.appbrain.collect.Message;
import java.io.IOException;

public final class Response extends GeneratedMessage
     implements PreferencesOrBuilder {
  // Use Response.newBuilder() to construct.
  private Response() {
    super((byte) 0);
  }
  private Response(byte unused) {
  }
  Response(char unused) {
    this();
  }
  private static final Response defaultInstance;
  public static Response getDefaultInstance() {
    return defaultInstance;
  }

  int bits;

  Request request;
  public boolean hasRequest() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  @Override
  public Request getRequest() {
    return request;
  }

  boolean ok;
  public boolean hasOk() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  public boolean getOk() {
    return ok;
  }

  int status;
  public boolean hasStatus() {
    return ((bits & 0x00000004) == 0x00000004);
  }
  @Override
  public int getStatus() {
    return status;
  }

  private void initFields() {
    // An unset request reads as Request's shared default instance, so it shows no fields present.
    request = Request.getDefaultInstance();
    ok = false;
    status = 0;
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
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, request);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeBool(2, ok);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, status);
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
        .computeMessageSize(1, request);
    }
    // The bool size depends only on the field number, not on the value of ok.
    if (((bits & 0x00000002) == 0x00000002)) {
      size += DataWriter
        .computeBoolSize(2);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += DataWriter
        .computeInt32Size(3, status);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Response parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // The cast is needed because mergeFromBytes is not typed as PreferencesBuilder; buildParsed
    // then turns the filled builder into the Response.
    return PreferencesBuilder.buildParsed((PreferencesBuilder) PreferencesBuilder.create().mergeFromBytes(data));
  }
  public static PreferencesBuilder newBuilder() { return PreferencesBuilder.create(); }
  public PreferencesBuilder toBuilder() { return PreferencesBuilder.create().mergeFrom(this); }

  @Override
  public Message toMessageBuilder() {
      return toBuilder();
  }

  static {
    defaultInstance = new Response((byte) 0);
    defaultInstance.initFields();
  }
}
