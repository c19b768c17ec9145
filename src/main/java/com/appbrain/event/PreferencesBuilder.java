package com.appbrain.event;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.InvalidProtocolBufferException;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;

public final class PreferencesBuilder extends AbstractMessageBuilder implements
    PreferencesOrBuilder {
  private int bits;
  private Request credential = Request.getDefaultInstance();
  private boolean enabled;
  private int priority;

  PreferencesBuilder() {}

  private PreferencesBuilder copy() {
    PreferencesBuilder c = new PreferencesBuilder();
    return c.mergeFrom(buildPartial());
  }

  public final Response build() {
    Response result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedException();
    }
    return result;
  }

  final Response buildPartial() {
    Response result = new Response('\0');
    int from_bitField = bits;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.request = credential;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.ok = enabled;
    if ((from_bitField & 0x00000004) == 0x00000004) {
      to_bitField |= 0x00000004;
    }
    result.status = priority;
    result.bits = to_bitField;
    return result;
  }

  public final PreferencesBuilder mergeFrom(Response other) {
    if (other == Response.getDefaultInstance()) {
      return this;
    }
    if (other.hasRequest()) {
      Request value = other.getCredential();
      if ((bits & 0x00000001) == 0x00000001
          && credential != Request.getDefaultInstance()) {
        credential = Request.newBuilder(credential).mergeFrom(value).buildPartial();
      } else {
        credential = value;
      }
      bits |= 0x00000001;
    }
    if (other.hasOk()) {
      setEnabled(other.getOk());
    }
    if (other.hasStatus()) {
      setPriority(other.getPriority());
    }
    return this;
  }

  private PreferencesBuilder mergeFromStream(CodedInputStream input,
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
        case 10: {
          RequestBuilder subBuilder = Request.newBuilder();
          if ((bits & 0x00000001) == 0x00000001) {
            subBuilder.mergeFrom(credential);
          }
          input.readMessage(subBuilder, extensionRegistry);
          Request value = subBuilder.buildPartial();
          if (value == null) {
            throw new NullPointerException();
          }
          credential = value;
          bits |= 0x00000001;
          break;
        }
        case 16: {
          bits |= 0x00000002;
          enabled = input.readBool();
          break;
        }
        case 24: {
          bits |= 0x00000004;
          priority = input.readInt32();
          break;
        }
      }
    }
  }

  @Override
  public final Request getCredential() {
    return credential;
  }

  public final PreferencesBuilder setCredential(RequestBuilder builderForValue) {
    this.credential = builderForValue.build();
    bits |= 0x00000001;
    return this;
  }

  public final PreferencesBuilder setEnabled(boolean value) {
    bits |= 0x00000002;
    enabled = value;
    return this;
  }

  @Override
  public final int getPriority() {
    return priority;
  }

  public final PreferencesBuilder setPriority(int value) {
    bits |= 0x00000004;
    priority = value;
    return this;
  }

  @Override
  public final AbstractMessageBuilder cloneBuilder() {
    return copy();
  }

  @Override
  public final AbstractBuilder mergeFromInput(CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final AbstractBuilder copyBuilder() {
    return copy();
  }

  @Override
  public final Message readFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final MessageLite buildMessage() {
    return build();
  }

  @Override
  public final Object clone() {
    return copy();
  }

  // Builds a parsed message, reporting missing fields as a parse error.
  static Response buildParsed(PreferencesBuilder builder) throws InvalidProtocolBufferException {
    Response result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedException().asInvalidMessageException();
    }
    return result;
  }

  static PreferencesBuilder create() {
    return new PreferencesBuilder();
  }
}
