/*
 * Immutable message with two repeated Note lists, entries at field 1 and details at field 2, plus
 * optional booleans flagged at field 3 and archived at field 4. The lists have no presence bit and
 * are encoded element by element. Bit 0x1 of bitField marks flagged and 0x2 marks archived.
 * ReportBuilder fills the package-private fields through the char constructor.
 */
package com.appbrain.event;

import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Report extends GeneratedMessage {
  private static final Report defaultInstance;

  static {
    defaultInstance = new Report((byte) 0);

    Report report = defaultInstance;
    // Empty lists let the count, size and write loops run zero times without null checks.
    report.entries = Collections.emptyList();
    report.details = Collections.emptyList();
    report.flagged = false;
    report.archived = false;
  }

  private Report() {
    super((byte) 0);
  }

  private Report(byte b) {
  }

  public static Report getDefaultInstance() {
    return defaultInstance;
  }

  int bitField;

  /**
   * Elements are Note messages, cast to MessageLite when sized and written.
   */
  List entries;

  public final List getEntries() {
    return entries;
  }
  public final int getEntriesCount() {
    return entries.size();
  }

  List details;

  public final List getDetails() {
    return details;
  }
  public final int getDetailsCount() {
    return details.size();
  }

  boolean flagged;

  public final boolean hasFlagged() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public final boolean getFlagged() {
    return flagged;
  }

  boolean archived;

  public final boolean hasArchived() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  public final boolean getArchived() {
    return archived;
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

  @Override
  public final void writeTo(DataWriter output)
                      throws IOException {
    getSerializedSize();
    // Each element is written as its own field 1 record, so a list of three Notes produces three
    // tagged records in list order.
    for (int i = 0; i < entries.size(); i++) {
      output.writeMessage(1, (MessageLite) entries.get(i));
    }
    for (int i = 0; i < details.size(); i++) {
      output.writeMessage(2, (MessageLite) details.get(i));
    }
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeBool(3, flagged);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBool(4, archived);
    }
  }

  private int memoizedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: two entries and an unset flagged give the sum of two message sizes for field 1 and
    // nothing for field 3.
    for (int i = 0; i < entries.size(); i++) {
      size += DataWriter
        .computeMessageSize(1, (MessageLite) entries.get(i));
    }
    for (int i = 0; i < details.size(); i++) {
      size += DataWriter
        .computeMessageSize(2, (MessageLite) details.get(i));
    }
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += DataWriter
        .computeBoolSize(3);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += DataWriter
        .computeBoolSize(4);
    }
    memoizedSize = size;
    return size;
  }

  public static ReportBuilder newBuilder() {
    return new ReportBuilder();
  }
  /**
   * Returns a builder already holding the prototype's lists and set flags; the default prototype
   * yields an empty builder.
   */
  public static ReportBuilder newBuilder(Report prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final Message toMessageBuilder() {
    return newBuilder().mergeFrom(this);
  }

  Report(char c) {
    this();
  }
}
