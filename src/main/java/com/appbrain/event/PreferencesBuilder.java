/*
 * Mutable builder that collects a request, an ok flag and a status, then freezes them into a
 * Response. Values arrive in three ways: through setters, by merging another Response, or by
 * parsing wire data in mergeFromStream. Each path sets the matching bit in bits, so buildPartial
 * can carry presence over. build and buildParsed both start from buildPartial and differ only in
 * the exception raised for an uninitialized result. The clone-style overrides each return a fresh
 * builder merged from buildPartial.
 */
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
  /**
   * Presence bits are 0x1 for request, 0x2 for ok and 0x4 for status; they map one-to-one onto the
   * bits of the built Response.
   */
  private int bits;
  private Request request = Request.getDefaultInstance();
  private boolean ok;
  private int status;

  PreferencesBuilder() {}

  private PreferencesBuilder copy() {
    return new PreferencesBuilder().mergeFrom(buildPartial());
  }

  public final Response build() {
    Response result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedException();
    }
    return result;
  }

  final Response buildPartial() {
    // Values are copied even when their bit is clear, so an unset field carries its current or
    // default value, and only the copied bits decide what the Response reports as present.
    Response result = new Response('\0');
    int from_bitField = bits;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.request = request;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.ok = ok;
    if ((from_bitField & 0x00000004) == 0x00000004) {
      to_bitField |= 0x00000004;
    }
    result.status = status;
    result.bits = to_bitField;
    return result;
  }

  public final PreferencesBuilder mergeFrom(Response other) {
    // Identity check against the shared default, which has no bits set, so merging it could change
    // nothing.
    if (other == Response.getDefaultInstance()) {
      return this;
    }
    if (other.hasRequest()) {
      Request value = other.getRequest();
      // When a non-default request is already held, the incoming one is merged over it through a
      // builder seeded with the current value; otherwise the incoming value simply replaces it.
      if ((bits & 0x00000001) == 0x00000001
          && request != Request.getDefaultInstance()) {
        request = Request.newBuilder(request).mergeFrom(value).buildPartial();
      } else {
        request = value;
      }
      bits |= 0x00000001;
    }
    if (other.hasOk()) {
      setOk(other.getOk());
    }
    if (other.hasStatus()) {
      setStatus(other.getStatus());
    }
    return this;
  }

  private PreferencesBuilder mergeFromStream(CodedInputStream input,
      ExtensionRegistry extensionRegistry) {
    while (true) {
      // Tags follow the wire format, with the field number shifted left by 3 plus the wire type.
      // 10 is field 1 length-delimited, 16 is field 2 varint, 24 is field 3 varint, and 0 means
      // the input has ended.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags are skipped; a false result ends parsing and keeps every field read
          // so far.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
        case 10: {
          RequestBuilder subBuilder = Request.newBuilder();
          // Seeding with the current request makes a repeated field-1 record merge into the
          // earlier one rather than replace it.
          if ((bits & 0x00000001) == 0x00000001) {
            subBuilder.mergeFrom(request);
          }
          input.readMessage(subBuilder, extensionRegistry);
          Request value = subBuilder.buildPartial();
          if (value == null) {
            throw new NullPointerException();
          }
          request = value;
          bits |= 0x00000001;
          break;
        }
        case 16: {
          bits |= 0x00000002;
          ok = input.readBool();
          break;
        }
        case 24: {
          bits |= 0x00000004;
          status = input.readInt32();
          break;
        }
      }
    }
  }

  @Override
  public final Request getRequest() {
    return request;
  }

  public final PreferencesBuilder setRequest(RequestBuilder builderForValue) {
    // Uses build rather than buildPartial on the given builder, so the request is stored finished
    // and the presence bit is set.
    this.request = builderForValue.build();
    bits |= 0x00000001;
    return this;
  }

  public final PreferencesBuilder setOk(boolean value) {
    bits |= 0x00000002;
    ok = value;
    return this;
  }

  @Override
  public final int getStatus() {
    return status;
  }

  public final PreferencesBuilder setStatus(int value) {
    bits |= 0x00000004;
    status = value;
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

  /**
   * Returns an independent builder, so later setter calls on either builder do not affect the
   * other.
   */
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
