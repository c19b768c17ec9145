package com.appbrain.event;

import com.appbrain.collect.b;
import com.appbrain.collect.d;
import com.appbrain.collect.g;
import com.appbrain.collect.i;
import com.appbrain.collect.l;
import com.appbrain.collect.o;
import com.appbrain.collect.p;
import com.appbrain.collect.q;

public final class PreferencesBuilder extends i implements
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
      throw new q();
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
      Request value = other.getRequest();
      if ((bits & 0x00000001) == 0x00000001
          && credential != Request.getDefaultInstance()) {
        credential = Request.newBuilderFrom(credential).mergeFrom(value).buildPartial();
      } else {
        credential = value;
      }
      bits |= 0x00000001;
    }
    if (other.hasOk()) {
      setEnabled(other.getOk());
    }
    if (other.hasStatus()) {
      setPriority(other.getStatus());
    }
    return this;
  }

  private PreferencesBuilder mergeFromStream(d input,
      g extensionRegistry) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 10: {
          RequestBuilder subBuilder = Request.newBuilder();
          if ((bits & 0x00000001) == 0x00000001) {
            subBuilder.mergeFrom(credential);
          }
          input.a(subBuilder, extensionRegistry);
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
          enabled = input.d();
          break;
        }
        case 24: {
          bits |= 0x00000004;
          priority = input.c();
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
  public final i b() {
    return copy();
  }

  @Override
  public final b a(d input, g extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final b a() {
    return copy();
  }

  @Override
  public final p b(d input, g extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final o c() {
    return build();
  }

  @Override
  public final Object clone() {
    return copy();
  }

  // Builds a parsed message, reporting missing fields as a parse error.
  static Response access$100(PreferencesBuilder builder) throws l {
    Response result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw new q().a();
    }
    return result;
  }

  static PreferencesBuilder access$200() {
    return new PreferencesBuilder();
  }
}
