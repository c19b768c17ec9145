/*
 * Builds Note messages from another Note via mergeFrom or from a tag stream via mergeFields, and
 * buildPartial copies the builder's presence bits into the Note one to one. Title and body may
 * hold a String from mergeFrom or raw bytes from parsing, and buildPartial passes either form on
 * unchanged. buildMessage is the checked build: it rejects a Note whose isValid reports false,
 * while buildPartial skips that check.
 */
package com.appbrain.event;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;

/**
 * Builder for Note messages with three optional fields: title (field 1), body (field 2) and pinned
 * (field 4). Bits 0x1, 0x2 and 0x4 record which of them were set.
 */
public final class PayloadBuilder extends AbstractMessageBuilder {

  PayloadBuilder() {
    title = "";
    body = "";
  }

  public Note buildPartial() {
    Note result = new Note('\0');
    int from_bitField = bits;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.title = title;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.body = body;
    if ((from_bitField & 0x00000004) == 0x00000004) {
      to_bitField |= 0x00000004;
    }
    result.pinned = pinned;
    result.bitField = to_bitField;
    return result;
  }

  private PayloadBuilder copy() {
    // The copy goes through buildPartial, so it shares the title and body objects with this builder
    // rather than duplicating them.
    return new PayloadBuilder().mergeFrom(buildPartial());
  }

  public PayloadBuilder mergeFrom(Note other) {
    // Merging the shared default instance would change nothing, so it returns at once.
    if (other == Note.getDefaultInstance()) return this;
    if (other.hasTitle()) {
      String otherTitle = other.getTitle();
      if (otherTitle == null) {
        throw new NullPointerException();
      }
      bits |= 0x1;
      title = otherTitle;
    }
    if (other.hasBody()) {
      String otherBody = other.getBody();
      if (otherBody == null) {
        throw new NullPointerException();
      }
      bits |= 0x2;
      body = otherBody;
    }
    if (other.hasPinned()) {
      bits |= 0x4;
      pinned = other.getPinned();
    }
    return this;
  }

  private int bits;

  private Object title;

  private Object body;

  private boolean pinned;

  /**
   * Loops until tag 0 or a tag that skipField cannot pass; the extension registry is not used. Tag
   * 32 is field 4 as a varint (4 << 3 | 0), so any field 3 tag falls to default and is skipped.
   */
  private PayloadBuilder mergeFields(CodedInputStream input) {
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
        case 10: {
          bits |= 0x1;
          // Kept as bytes here; buildPartial hands them to the Note undecoded.
          title = input.readBytes();
          break;
        }
        case 18: {
          bits |= 0x2;
          body = input.readBytes();
          break;
        }
        case 32: {
          bits |= 0x4;
          pinned = input.readBool();
          break;
        }
      }
    }
  }

  @Override
  public AbstractMessageBuilder cloneBuilder() {
    return copy();
  }

  @Override
  public AbstractBuilder mergeFromInput(CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFields(input);
  }

  @Override
  public AbstractBuilder copyBuilder() {
    return copy();
  }

  /**
   * Returns this builder after merging, not a built Note.
   */
  @Override
  public Message readFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFields(input);
  }

  @Override
  public MessageLite buildMessage() {
    Note result = buildPartial();
    if (!result.isValid()) {
      throw new UninitializedException();
    }
    return result;
  }

  @Override
  public Object clone() {
    return copy();
  }

  static PayloadBuilder create() {
    return new PayloadBuilder();
  }
}
