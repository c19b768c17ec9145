/*
 * Mutable builder for Envelope that takes the payload from other Envelope instances or from a tag
 * stream, then snapshots it with buildPartial. Bit 0x1 of bitField records that a payload was set
 * and is copied to the result unchanged. When a payload is already present, both merge paths
 * combine it with the new one field by field through ReportBuilder rather than replace it.
 * buildParsed wraps the snapshot for parseFrom.
 */
package com.appbrain.event;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;

public final class EnvelopeBuilder
    extends AbstractMessageBuilder {
  EnvelopeBuilder() {}

  private int bitField;

  private Report payload = Report.getDefaultInstance();

  @Override
  public final AbstractMessageBuilder cloneBuilder() {
    // Copies go through a built snapshot, so the new builder shares the current Report reference
    // rather than copying it deeply.
    return new EnvelopeBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final AbstractBuilder mergeFromInput(
      CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public final AbstractBuilder copyBuilder() {
    return new EnvelopeBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final Message readFrom(
      CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  // Get the initialized message.
  @Override
  public final MessageLite buildMessage() {
    Envelope result = buildPartial();
    if (!result.isValid()) {
      throw new UninitializedException();
    }
    return result;
  }

  final Envelope buildPartial() {
    Envelope result = new Envelope('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.payload = payload;
    result.bitField = to_bitField;
    return result;
  }

  public final EnvelopeBuilder mergeFrom(Envelope other) {
    if (other == Envelope.getDefaultInstance()) return this;
    if (other.hasPayload()) {
      Report value = other.getPayload();
      // Merges with the current payload, or sets it if there is none yet
      if (((bitField & 0x00000001) == 0x00000001) &&
          payload != Report.getDefaultInstance()) {
        // Example: the current payload has flagged set and other's has archived set; the merged
        // Report carries both bits, and the entries lists of both are concatenated in that order.
        payload =
          Report.newBuilder(payload)
            .mergeFrom(value)
            .buildPartial();
      } else {
        payload = value;
      }
      bitField |= 0x00000001;
    }
    return this;
  }

  private EnvelopeBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry) {
    while (true) {
      // Tag 0 marks the end of input; when skipField returns false, parsing also stops and returns
      // the fields read so far.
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
        // Tag 10 is field 1 with the length-delimited wire type; if a payload is already present,
        // the sub-builder is seeded with it so a repeated field 1 merges into it instead of
        // replacing it.
        case 10: {
          ReportBuilder subBuilder = Report.newBuilder();
          if (((bitField & 0x00000001) == 0x00000001)) {
            subBuilder.mergeFrom(payload);
          }
          input.readMessage(subBuilder, extensionRegistry);
          Report value = subBuilder.buildPartial();
          if (value == null) {
            throw new NullPointerException();
          }
          payload = value;
          bitField |= 0x00000001;
          break;
        }
      }
    }
  }

  @Override
  public final Object clone() {
    return new EnvelopeBuilder().mergeFrom(buildPartial());
  }

  // Builds a parsed message; an incomplete one is rejected with the parse error
  static Envelope buildParsed(EnvelopeBuilder builder) {
    try {
      // Any throwable raised here, checked or not, including the one thrown for an invalid result,
      // leaves through sneakyThrow unchanged.
      Envelope result = builder.buildPartial();
      if (!result.isValid()) {
        throw new UninitializedException().asInvalidMessageException();
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, so a checked throwable escapes undeclared; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
