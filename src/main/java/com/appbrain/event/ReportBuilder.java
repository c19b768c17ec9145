/*
 * Mutable builder for Report that collects Notes into entries and details and sets the two flags,
 * either from other Reports or from a tag stream. Its bitField has two kinds of bits: 0x1 and 0x2
 * mean entries or details is a private ArrayList that the builder may change, while 0x4 and 0x8
 * mark flagged and archived as set. buildPartial freezes the lists and clears the ownership bits.
 * The next change therefore copies a list before editing it, and results already built stay
 * unchanged.
 */
package com.appbrain.event;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportBuilder
    extends AbstractMessageBuilder {
  // Construct using com.appbrain.event.Report.newBuilder()
  ReportBuilder() {}

  private int bitField;

  /**
   * Starts as the shared empty list; the 0x1 bit stays clear until ensureEntriesMutable copies it.
   */
  private List entries = Collections.emptyList();

  private List details = Collections.emptyList();

  private boolean flagged;

  private boolean archived;

  @Override
  public final AbstractMessageBuilder cloneBuilder() {
    return new ReportBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final AbstractBuilder mergeFromInput(
      CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public final AbstractBuilder copyBuilder() {
    return new ReportBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final Message readFrom(
      CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public final MessageLite buildMessage() {
    Report result = buildPartial();
    if (!result.isValid()) {
      throw new UninitializedException();
    }
    return result;
  }

  public final Report buildPartial() {
    Report result = new Report('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    // Wrapping the list and clearing the ownership bit hands it to the result; any later add goes
    // through ensureEntriesMutable and edits a fresh copy.
    if (((bitField & 0x00000001) == 0x00000001)) {
      entries = Collections.unmodifiableList(entries);
      bitField = (bitField & ~0x00000001);
    }
    result.entries = entries;
    if (((bitField & 0x00000002) == 0x00000002)) {
      details = Collections.unmodifiableList(details);
      bitField = (bitField & ~0x00000002);
    }
    result.details = details;
    // Builder bits 0x4 and 0x8 shift down to the Report's 0x1 and 0x2; the values themselves are
    // copied even when unset.
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000001;
    }
    result.flagged = flagged;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000002;
    }
    result.archived = archived;
    result.bitField = to_bitField;
    return result;
  }

  public final ReportBuilder mergeFrom(Report other) {
    if (other == Report.getDefaultInstance()) return this;
    if (!other.entries.isEmpty()) {
      // An empty builder list is replaced by the other Report's list itself, and the ownership bit
      // is cleared so a later add copies it first. Otherwise the lists are concatenated: for
      // example, [a] merged with [b, c] gives [a, b, c].
      if (entries.isEmpty()) {
        entries = other.entries;
        bitField = (bitField & ~0x00000001);
      } else {
        ensureEntriesMutable();
        entries.addAll(other.entries);
      }

    }
    if (!other.details.isEmpty()) {
      if (details.isEmpty()) {
        details = other.details;
        bitField = (bitField & ~0x00000002);
      } else {
        ensureDetailsMutable();
        details.addAll(other.details);
      }

    }
    if (other.hasFlagged()) {
      boolean value = other.getFlagged();
      bitField |= 0x00000004;
      flagged = value;
    }
    if (other.hasArchived()) {
      boolean value = other.getArchived();
      bitField |= 0x00000008;
      archived = value;
    }
    return this;
  }

  private ReportBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1, a length-delimited Note appended to entries; tag 18 below is field 2
        // for details; each occurrence adds one element.
        case 10: {
          PayloadBuilder subBuilder =
            Note.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          Note value = subBuilder.buildPartial();
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEntriesMutable();
          entries.add(value);
          break;
        }
        case 18: {
          PayloadBuilder subBuilder =
            Note.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          Note value = subBuilder.buildPartial();
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDetailsMutable();
          details.add(value);
          break;
        }
        // Tags 24 and 32 are fields 3 and 4 as varints; a later occurrence overwrites an earlier
        // one.
        case 24: {
          bitField |= 0x00000004;
          flagged = input.readBool();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          archived = input.readBool();
          break;
        }
      }
    }
  }

  private void ensureEntriesMutable() {
    // Copies only once while the bit stays set, so repeated adds during one parse reuse the same
    // ArrayList.
    if (!((bitField & 0x00000001) == 0x00000001)) {
      entries = new ArrayList(entries);
      bitField |= 0x00000001;
     }
  }

  private void ensureDetailsMutable() {
    if (!((bitField & 0x00000002) == 0x00000002)) {
      details = new ArrayList(details);
      bitField |= 0x00000002;
     }
  }

  @Override
  public final Object clone() {
    return new ReportBuilder().mergeFrom(buildPartial());
  }
}
