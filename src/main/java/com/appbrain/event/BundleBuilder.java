/*
 * Mutable builder that assembles Bundle messages from setters, from another Bundle via mergeFrom,
 * or from a tag stream via mergeFields. Its bits mask differs from Bundle's: 0x1 means type is
 * set, 0x2 means the items list is owned and mutable, 0x4 means the same for tags, and 0x8 means
 * label is set. buildPartial translates 0x1 and 0x8 into Bundle's 0x1 and 0x2. Lists are shared
 * with built messages and merged sources, and the ownership bits make the next append copy first
 * instead of writing into a shared list.
 */
package com.appbrain.event;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.LazyStringArrayList;
import com.appbrain.collect.LazyStringList;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;
import com.appbrain.collect.UnmodifiableLazyStringList;

public final class BundleBuilder
     extends AbstractMessageBuilder {

  BundleBuilder() {
    type = Config.getDefaultInstance();
    items = LazyStringArrayList.EMPTY;
    tags = LazyStringArrayList.EMPTY;
    label = "";
  }

  /**
   * Wraps any owned list in an unmodifiable view and clears its bit, so this builder and the built
   * Bundle share one list and the next addItems or addTags copies it first. Example: builder bits
   * 0xB (type, items owned, label) yield Bundle bits 0x3 and leave the builder at 0x9.
   */
  private Bundle buildPartial() {
    Bundle result = new Bundle('\0');
    int from_bitField = bits;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.type = type;
    if ((bits & 0x00000002) == 0x00000002) {
      items = new UnmodifiableLazyStringList(
          items);
      bits = (bits & ~0x00000002);
    }
    result.items = items;
    if ((bits & 0x00000004) == 0x00000004) {
      tags = new UnmodifiableLazyStringList(
          tags);
      bits = (bits & ~0x00000004);
    }
    result.tags = tags;
    if ((from_bitField & 0x00000008) == 0x00000008) {
      to_bitField |= 0x00000002;
    }
    result.label = label;
    result.bits = to_bitField;
    return result;
  }

  /**
   * Copying runs buildPartial, which also freezes this builder's lists, so both builders copy
   * before their next append.
   */
  private BundleBuilder copy() {
    return new BundleBuilder().mergeFrom(buildPartial());
  }

  public Bundle build() {
    Bundle result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedException();
    }
    return result;
  }

  public BundleBuilder mergeFrom(Bundle other) {
    if (other == Bundle.getDefaultInstance()) return this;
    if (other.hasType()) {
      Config value = other.getType();
      // A type already set to a non-default Config is merged field by field through a Config
      // builder; otherwise the incoming Config replaces it.
      if ((((bits & 0x00000001) == 0x00000001)) &&
           type != Config.getDefaultInstance()) {
        type =
          Config.newBuilder(type).mergeFrom(value).buildPartial();
      } else {
        type = value;
      }
      bits |= 0x00000001;
    }
    if (!other.items.isEmpty()) {
      if (items.isEmpty()) {
        // An empty list adopts the other message's list by reference and drops the ownership bit,
        // so a later append copies rather than altering the other Bundle.
        items = other.items;
        bits = (bits & ~0x00000002);
      } else {
        ensureItemsIsMutable();
        items.addAll(other.items);
      }
    }
    if (!other.tags.isEmpty()) {
      if (tags.isEmpty()) {
        tags = other.tags;
        bits = (bits & ~0x00000004);
      } else {
        ensureTagsIsMutable();
        tags.addAll(other.tags);
      }
    }
    if (other.hasLabel()) {
      // Goes through getLabel, so label bytes from the other Bundle are stored here as a decoded
      // String.
      setLabel(other.getLabel());
    }
    return this;
  }

  private BundleBuilder mergeFields(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry)
      {
    // Reads tags until tag 0 or until skipField reports it cannot go on, skipping unknown fields.
    // Java picks default only when no case matches, so placing it before the numbered cases
    // changes nothing.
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
          ConfigBuilder subBuilder = Config.newBuilder();
          // A repeated field 1 merges into the Config read so far instead of replacing it.
          if (((bits & 0x00000001) == 0x00000001)) {
            subBuilder.mergeFrom(type);
          }
          input.readMessage(subBuilder, extensionRegistry);
          setType(subBuilder.buildPartial());
          break;
        }
        case 18: {
          ensureItemsIsMutable();
          items.addBytes(input.readBytes());
          break;
        }
        case 26: {
          ensureTagsIsMutable();
          tags.addBytes(input.readBytes());
          break;
        }
        case 34: {
          bits |= 0x00000008;
          // Stored as raw bytes; Bundle.getLabel decodes them on first read.
          label = input.readBytes();
          break;
        }
      }
    }
  }

  private int bits;

  private Config type;
  public BundleBuilder setType(Config value) {
    if (value == null) {
      throw new NullPointerException();
    }
    type = value;
    bits |= 0x00000001;
    return this;
  }

  private LazyStringList items;
  /**
   * Replaces the current list, which may be the shared EMPTY list or one adopted in mergeFrom,
   * with a private copy once, then marks it owned.
   */
  private void ensureItemsIsMutable() {
    if ((bits & 0x00000002) != 0x00000002) {
      items = new LazyStringArrayList(items);
      bits |= 0x00000002;
    }
  }
  public BundleBuilder addItems(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items.add(value);
    return this;
  }

  private LazyStringList tags;
  private void ensureTagsIsMutable() {
    if ((bits & 0x00000004) != 0x00000004) {
      tags = new LazyStringArrayList(tags);
      bits |= 0x00000004;
    }
  }
  public BundleBuilder addTags(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTagsIsMutable();
    tags.add(value);
    return this;
  }

  private Object label;
  public BundleBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x00000008;
    label = value;
    return this;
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

  static BundleBuilder create() {
    return new BundleBuilder();
  }
}
