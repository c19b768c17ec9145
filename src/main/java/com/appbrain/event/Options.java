/*
 * Defines an immutable message with an optional nested Config, two optional booleans and a list of
 * entries, and encodes it as wire bytes. One bit in bitField records whether each single field is
 * present. The list has no bit and is written element by element. getSerializedSize computes the
 * encoded length and caches it, and writeTo calls it before emitting fields in field-number order.
 * A shared default instance holds the empty values, and toMessageBuilder copies this message into
 * a new ResponseBuilder.
 */
package com.appbrain.event;

import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Options extends GeneratedMessage {
  private static final Options defaultInstance;

  public static Options getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Presence bits are 0x1 for mode, 0x2 for enabled and 0x4 for verbose; a getter on an unset
   * field returns whatever value the field holds.
   */
  int bitField;
  Config mode;
  boolean enabled;
  List entries;
  boolean verbose;

  static {
    // The byte constructor leaves fields unset, so this block fills in the defaults; bitField
    // stays 0, so every has method on the default instance returns false.
    Options instance = new Options((byte) 0);
    defaultInstance = instance;
    instance.mode = Config.getDefaultInstance();
    instance.enabled = false;
    instance.entries = Collections.emptyList();
    instance.verbose = false;
  }

  private Options() {
    super((byte) 0);
  }

  private Options(byte unused) {}

  Options(char unused) {
    this();
  }

  /**
   * -1 means not yet computed; no field here is required, so the first call stores 1 and every
   * call returns true.
   */
  private byte memoizedIsInitialized = -1;

  public final boolean hasMode() {
    return (bitField & 0x00000001) == 0x00000001;
  }

  public final Config getMode() {
    return mode;
  }

  public final boolean hasEnabled() {
    return (bitField & 0x00000002) == 0x00000002;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  public final boolean hasVerbose() {
    return (bitField & 0x00000004) == 0x00000004;
  }

  public final boolean getVerbose() {
    return verbose;
  }

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(DataWriter output) throws IOException {
    // Called for its caching side effect, so nested message sizes are already known before the
    // length-delimited writes below.
    getSerializedSize();
    if ((bitField & 0x00000001) == 0x00000001) {
      output.writeMessage(1, mode);
    }
    if ((bitField & 0x00000002) == 0x00000002) {
      output.writeBool(2, enabled);
    }
    // Entries have no presence bit: each one is written as its own field-3 record, in list order,
    // between fields 2 and 4, and an empty list writes nothing.
    for (int i = 0; i < entries.size(); i++) {
      output.writeMessage(3, (MessageLite) entries.get(i));
    }
    if ((bitField & 0x00000004) == 0x00000004) {
      output.writeBool(4, verbose);
    }
  }

  /**
   * -1 means the size has not been computed yet; once stored, the total is reused on every later
   * call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField & 0x00000001) == 0x00000001) {
      size += DataWriter.computeMessageSize(1, mode);
    }
    if ((bitField & 0x00000002) == 0x00000002) {
      size += DataWriter.computeBoolSize(2);
    }
    for (int i = 0; i < entries.size(); i++) {
      size += DataWriter.computeMessageSize(3, (MessageLite) entries.get(i));
    }
    if ((bitField & 0x00000004) == 0x00000004) {
      size += DataWriter.computeBoolSize(4);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ResponseBuilder newBuilder() {
    return new ResponseBuilder();
  }

  @Override
  public final Message toMessageBuilder() {
    return new ResponseBuilder().mergeFrom(this);
  }

}
