/*
 * Mutable builder for Request whose bits mask has the same layout as Request's, so buildPartial
 * copies each set bit across unchanged and assigns every field, set or not. Values arrive through
 * the typed setters, from another Request via mergeFrom, or from a tag stream via mergeFields.
 * Each path sets the field's bit so the field is written later. Strings from setters stay as
 * String, while parsed strings stay as bytes until Request's getters decode them.
 */
package com.appbrain.event;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;

public final class RequestBuilder
     extends AbstractMessageBuilder {

  /**
   * Only fields with non-zero defaults are set here; offset, limit, descending and count rely on
   * Java's zero defaults, which matches Request.initFields.
   */
  RequestBuilder() {
    config = Config.getDefaultInstance();
    name = "";
    mode = Mode.SELECT;
    filter = "";
    token = "";
  }

  /**
   * Does no initialization check; build and buildMessage add it. Example: after setName and
   * setCount the bits are 0x102, the Request gets bits 0x102, and its config is the default
   * Config.
   */
  public Request buildPartial() {
    Request result = new Request('\0');
    int from_bitField = bits;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.config = config;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.name = name;
    if ((from_bitField & 0x00000004) == 0x00000004) {
      to_bitField |= 0x00000004;
    }
    result.mode = mode;
    if ((from_bitField & 0x00000008) == 0x00000008) {
      to_bitField |= 0x00000008;
    }
    result.offset = offset;
    if ((from_bitField & 0x00000010) == 0x00000010) {
      to_bitField |= 0x00000010;
    }
    result.limit = limit;
    if ((from_bitField & 0x00000020) == 0x00000020) {
      to_bitField |= 0x00000020;
    }
    result.filter = filter;
    if ((from_bitField & 0x00000040) == 0x00000040) {
      to_bitField |= 0x00000040;
    }
    result.token = token;
    if ((from_bitField & 0x00000080) == 0x00000080) {
      to_bitField |= 0x00000080;
    }
    result.descending = descending;
    if ((from_bitField & 0x00000100) == 0x00000100) {
      to_bitField |= 0x00000100;
    }
    result.count = count;
    result.bits = to_bitField;
    return result;
  }

  /**
   * Clones through an intermediate Request, so the new builder holds the same Config object as
   * this one.
   */
  private RequestBuilder copy() {
    return new RequestBuilder().mergeFrom(buildPartial());
  }

  public Request build() {
    Request result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedException();
    }
    return result;
  }

  public RequestBuilder mergeFrom(Request other) {
    // The shared default instance carries no set fields, so merging it is skipped.
    if (other == Request.getDefaultInstance()) return this;
    if (other.hasConfig()) {
      Config value = other.getConfig();
      // Merges field by field only when a non-default Config is already set; otherwise the
      // incoming Config replaces it.
      if ((((bits & 0x00000001) == 0x00000001)) &&
           config != Config.getDefaultInstance()) {
        config =
          Config.newBuilder(config).mergeFrom(value).buildPartial();
      } else {
        config = value;
      }
      bits |= 0x00000001;
    }
    // The remaining fields overwrite this builder's values through the setters; a field unset in
    // other leaves the current value and bit alone.
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasMode()) {
      setMode(other.getMode());
    }
    if (other.hasOffset()) {
      setOffset(other.getOffset());
    }
    if (other.hasLimit()) {
      setLimit(other.getLimit());
    }
    if (other.hasFilter()) {
      setFilter(other.getFilter());
    }
    if (other.hasToken()) {
      setToken(other.getToken());
    }
    if (other.hasDescending()) {
      setDescending(other.isDescending());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    return this;
  }

  private int bits;

  private Config config;
  public RequestBuilder setConfig(Config value) {
    if (value == null) {
      throw new NullPointerException();
    }
    config = value;
    bits |= 0x00000001;
    return this;
  }

  private Object name;
  public RequestBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x00000002;
    name = value;
    return this;
  }

  private Mode mode;
  public RequestBuilder setMode(Mode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x00000004;
    mode = value;
    return this;
  }

  private long offset;
  public RequestBuilder setOffset(long value) {
    bits |= 0x00000008;
    offset = value;
    return this;
  }

  private long limit;
  public RequestBuilder setLimit(long value) {
    bits |= 0x00000010;
    limit = value;
    return this;
  }

  private Object filter;
  public RequestBuilder setFilter(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x00000020;
    filter = value;
    return this;
  }

  private Object token;
  public RequestBuilder setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x00000040;
    token = value;
    return this;
  }

  private boolean descending;
  public RequestBuilder setDescending(boolean value) {
    bits |= 0x00000080;
    descending = value;
    return this;
  }

  private int count;
  public RequestBuilder setCount(int value) {
    bits |= 0x00000100;
    count = value;
    return this;
  }

  private RequestBuilder mergeFields(CodedInputStream input, ExtensionRegistry extensionRegistry) {
    while (true) {
      int tag = input.readTag();
      // Loops until tag 0 or a tag that skipField cannot pass. Unmatched tags go to default, which
      // Java selects only after no case matches, whatever its position.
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
          // A second field 1 merges into the Config already read instead of replacing it.
          if (((bits & 0x00000001) == 0x00000001)) {
            subBuilder.mergeFrom(config);
          }
          input.readMessage(subBuilder, extensionRegistry);
          setConfig(subBuilder.buildPartial());
          break;
        }
        case 18: {
          bits |= 0x00000002;
          name = input.readBytes();
          break;
        }
        case 32: {
          int rawValue = input.readEnum();
          Mode value = Mode.forNumber(rawValue);
          // Mode.forNumber returns null for an unmapped number; that value is dropped, and mode
          // and its bit keep their earlier state.
          if (value != null) {
            bits |= 0x00000004;
            mode = value;
          }
          break;
        }
        case 40: {
          // Tag 40 is field 5 as a varint (5 << 3 | 0). Tags 48 through 80 follow field << 3 |
          // wire type in the same way, with 58 and 66 using wire type 2 for the strings.
          bits |= 0x00000008;
          offset = input.readInt64();
          break;
        }
        case 48: {
          bits |= 0x00000010;
          limit = input.readInt64();
          break;
        }
        case 58: {
          bits |= 0x00000020;
          filter = input.readBytes();
          break;
        }
        case 66: {
          bits |= 0x00000040;
          token = input.readBytes();
          break;
        }
        case 72: {
          bits |= 0x00000080;
          descending = input.readBool();
          break;
        }
        case 80: {
          bits |= 0x00000100;
          count = input.readInt32();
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
    return mergeFields(input, extensionRegistry);
  }

  @Override
  public AbstractBuilder copyBuilder() {
    return copy();
  }

  /**
   * Returns this builder after merging, not a built Request.
   */
  @Override
  public Message readFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) {
    return mergeFields(input, extensionRegistry);
  }

  @Override
  public MessageLite buildMessage() {
    return build();
  }

  @Override
  public Object clone() {
    return copy();
  }

  static RequestBuilder create() {
    return new RequestBuilder();
  }
}
