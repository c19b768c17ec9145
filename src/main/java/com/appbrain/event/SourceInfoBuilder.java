/*
 * Mutable builder for SourceInfo that gathers the seven fields from setters, from other SourceInfo
 * instances or from a tag stream, and snapshots them with buildPartial. Its bitField gives each
 * field the same bit as SourceInfo does, from 0x1 for origin to 0x40 for label, so buildPartial
 * copies the bits one to one. Merging from another instance takes only the fields set there. When
 * both sides hold an origin, it is merged field by field through ConfigBuilder; every other set
 * field overwrites the current value.
 */
package com.appbrain.event;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;

public final class SourceInfoBuilder
    extends AbstractMessageBuilder {
  // Construct using com.appbrain.event.SourceInfo.newBuilder()
  SourceInfoBuilder() {}

  private int bitField;

  private Config origin = Config.getDefaultInstance();

  private int sequence;

  private int priority;

  private Source source = Source.UNKNOWN_SOURCE;

  private int limit;

  private boolean verified;

  /**
   * Holds a String from setLabel or a merge, or a raw ByteString from parsing; SourceInfo decodes
   * it lazily.
   */
  private Object label = "";

  @Override
  public final AbstractMessageBuilder cloneBuilder() {
    return new SourceInfoBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final AbstractBuilder mergeFromInput(
      CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public final AbstractBuilder copyBuilder() {
    return new SourceInfoBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final Message readFrom(
      CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public final MessageLite buildMessage() {
    // Delegates to build, so the validity check applies; SourceInfo.isValid caches and returns
    // true.
    return build();
  }

  // Get the initialized message.
  public final SourceInfo build() {
    SourceInfo result = buildPartial();
    if (!result.isValid()) {
      throw new UninitializedException();
    }
    return result;
  }

  private SourceInfo buildPartial() {
    SourceInfo result = new SourceInfo('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    // Each bit is copied only when set, while values are copied regardless; since bits are never
    // cleared here, a clear bit means the value is still its initial default.
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.origin = origin;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.sequence = sequence;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.priority = priority;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.source = source;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.limit = limit;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.verified = verified;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.label = label;
    result.bitField = to_bitField;
    return result;
  }

  public final SourceInfoBuilder mergeFrom(SourceInfo other) {
    if (other == SourceInfo.getDefaultInstance()) return this;
    if (other.hasOrigin()) {
      Config value = other.getOrigin();
      // Merges with the current origin, or sets it if there is none yet
      if (((bitField & 0x00000001) == 0x00000001) &&
          origin != Config.getDefaultInstance()) {
        origin =
          Config.newBuilder(origin)
            .mergeFrom(value)
            .build();
      } else {
        origin = value;
      }
      bitField |= 0x00000001;
    }
    if (other.hasSequence()) {
      setSequence(other.getSequence());
    }
    if (other.hasPriority()) {
      setPriority(other.getPriority());
    }
    if (other.hasSource()) {
      setSource(other.getSource());
    }
    if (other.hasLimit()) {
      setLimit(other.getLimit());
    }
    if (other.hasVerified()) {
      setVerified(other.getVerified());
    }
    if (other.hasLabel()) {
      // getLabel decodes other's stored bytes to a String, so after a merge the builder holds the
      // label as text.
      setLabel(other.getLabel());
    }
    return this;
  }

  private SourceInfoBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry) {
    while (true) {
      // Tag 0 ends input, and a field that skipField refuses also ends parsing, keeping what was
      // read. Each tag is the field number times eight plus the wire type: for example, 74 = 9 * 8
      // + 2 for the length-delimited label.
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
        case 10: {
          ConfigBuilder subBuilder = Config.newBuilder();
          // Seeding the sub-builder with an origin that is already set makes a repeated field 1
          // merge into it instead of replacing it.
          if (((bitField & 0x00000001) == 0x00000001)) {
            subBuilder.mergeFrom(origin);
          }
          input.readMessage(subBuilder, extensionRegistry);
          setOrigin(subBuilder.build());
          break;
        }
        case 32: {
          bitField |= 0x00000002;
          sequence = input.readInt32();
          break;
        }
        case 40: {
          bitField |= 0x00000004;
          priority = input.readInt32();
          break;
        }
        case 48: {
          // Numbers that forNumber does not map are dropped: the bit stays as it was and source
          // keeps its earlier value.
          int rawValue = input.readEnum();
          Source value = Source.forNumber(rawValue);
          if (value != null) {
            bitField |= 0x00000008;
            source = value;
          }
          break;
        }
        case 56: {
          bitField |= 0x00000010;
          limit = input.readInt32();
          break;
        }
        case 64: {
          bitField |= 0x00000020;
          verified = input.readBool();
          break;
        }
        case 74: {
          bitField |= 0x00000040;
          // The raw bytes are stored without UTF-8 validation; decoding waits until getLabel.
          label = input.readBytes();
          break;
        }
      }
    }
  }


  public final SourceInfoBuilder setOrigin(Config value) {
    // The object setters reject null before touching bitField, so a failed call leaves the builder
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    origin = value;
    bitField |= 0x00000001;
    return this;
  }

  public final SourceInfoBuilder setSequence(int value) {
    // The primitive setters cannot fail. Each marks its field present even when the value equals
    // the default: setSequence(0) makes hasSequence true in the built SourceInfo, and field 4 is
    // written.
    bitField |= 0x00000002;
    sequence = value;
    
    return this;
  }

  public final SourceInfoBuilder setPriority(int value) {
    bitField |= 0x00000004;
    priority = value;
    
    return this;
  }

  public final SourceInfoBuilder setSource(Source value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    source = value;
    
    return this;
  }

  public final SourceInfoBuilder setLimit(int value) {
    bitField |= 0x00000010;
    limit = value;
    
    return this;
  }

  public final SourceInfoBuilder setVerified(boolean value) {
    bitField |= 0x00000020;
    verified = value;
    
    return this;
  }

  public final SourceInfoBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    label = value;
    
    return this;
  }

  @Override
  public final Object clone() {
    return new SourceInfoBuilder().mergeFrom(buildPartial());
  }
}
