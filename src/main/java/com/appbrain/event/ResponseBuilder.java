/*
 * Builds Options messages field by field, either by merging another Options or by reading tagged
 * fields from a CodedInputStream. bitField records which fields were set: bit 1 is mode, 2 is
 * enabled, 8 is verbose, and 4 marks that entries is a private mutable copy. buildPartial maps
 * these bits to the message's own bits and freezes entries, and build also rejects an
 * uninitialized result.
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

/**
 * A MessageBuilder for Options.
 */
public final class ResponseBuilder extends AbstractMessageBuilder {
  private int bitField;
  private Config mode = Config.getDefaultInstance();
  private boolean enabled;
  private List entries = Collections.emptyList();
  private boolean verbose;

  ResponseBuilder() {
  }

  private ResponseBuilder copy() {
    // The copy goes through buildPartial, so it shares the now-unmodifiable entries list and
    // copies that list again only on its next change.
    return new ResponseBuilder().mergeFrom(buildPartial());
  }

  public Options build() {
    Options result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedException();
    }
    return result;
  }

  @Override
  public MessageLite buildMessage() {
    return build();
  }

  private Options buildPartial() {
    Options result = new Options('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.mode = mode;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.enabled = enabled;
    // This reads the live bitField. The list is wrapped unmodifiable and the bit is cleared, so
    // the built message and this builder share the list, and any later addition copies it first.
    if ((bitField & 0x00000004) == 0x00000004) {
      entries = Collections.unmodifiableList(entries);
      bitField = (bitField & ~0x00000004);
    }
    result.entries = entries;
    if ((from_bitField & 0x00000008) == 0x00000008) {
      // Builder bit 8 for verbose becomes bit 4 in the message, because the mutable-list bit has
      // no counterpart there.
      to_bitField |= 0x00000004;
    }
    result.verbose = verbose;
    result.bitField = to_bitField;
    return result;
  }

  @Override
  public Object clone() {
    return copy();
  }

  /**
   * Merges the configuration that is non-default in {@code res} into this
   * message.
   */
  public ResponseBuilder mergeFrom(Options res) {
    if (res == Options.getDefaultInstance()) {
      return this;
    }
    if (res.hasMode()) {
      // A set, non-default mode is merged field by field; otherwise the incoming mode replaces it
      // outright.
      if ((bitField & 0x00000001) == 0x00000001 && mode != Config.getDefaultInstance()) {
        mode = Config.newBuilder(mode).mergeFrom(res.getMode()).buildPartial();
      } else {
        mode = res.getMode();
      }
      bitField |= 0x00000001;
    }
    if (res.hasEnabled()) {
      bitField |= 0x00000002;
      enabled = res.getEnabled();
    }
    if (!res.entries.isEmpty()) {
      // An empty local list simply takes the other message's list by reference, and clearing the
      // mutable bit makes a later add copy it first.
      if (entries.isEmpty()) {
        entries = res.entries;
        bitField = (bitField & ~0x00000004);
      } else {
        ensureEntriesMutable();
        entries.addAll(res.entries);
      }
    }
    if (res.hasVerbose()) {
      bitField |= 0x00000008;
      verbose = res.getVerbose();
    }
    return this;
  }

  @Override
  public AbstractBuilder copyBuilder() {
    return copy();
  }

  @Override
  public AbstractMessageBuilder cloneBuilder() {
    return copy();
  }

  @Override
  public AbstractBuilder mergeFromInput(CodedInputStream input, ExtensionRegistry extensions) {
    return mergeFromStream(input, extensions);
  }

  @Override
  public Message readFrom(CodedInputStream input, ExtensionRegistry extensions) {
    return mergeFromStream(input, extensions);
  }

  private ResponseBuilder mergeFromStream(CodedInputStream input, ExtensionRegistry extensions) {
    while (true) {
      int tag = input.readTag();
      // A tag of 0 ends reading, unknown tags are skipped, and a failed skip also stops reading.
      // Tags 10 and 26 carry nested messages, while 16 and 32 carry booleans.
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
          // An earlier mode is merged with the new one rather than replaced.
          if ((bitField & 0x00000001) == 0x00000001) {
            subBuilder.mergeFrom(mode);
          }
          input.readMessage(subBuilder, extensions);
          setMode(subBuilder.buildPartial());
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          enabled = input.readBool();
          break;
        }
        case 26: {
          ItemBuilder subBuilder = Item.newBuilder();
          input.readMessage(subBuilder, extensions);
          Item item = subBuilder.buildPartial();
          if (item == null) {
            throw new NullPointerException();
          }
          ensureEntriesMutable();
          entries.add(item);
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          verbose = input.readBool();
          break;
        }
      }
    }
  }

  public ResponseBuilder setMode(Config value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.mode = value;
    bitField |= 0x00000001;
    return this;
  }

  private void ensureEntriesMutable() {
    // Copies only when entries may be shared or is the immutable empty list; after that, adds go
    // to the private ArrayList.
    if ((bitField & 0x00000004) != 0x00000004) {
      entries = new ArrayList(entries);
      bitField |= 0x00000004;
    }
  }

  public ResponseBuilder addItem(ItemBuilder value) {
    ensureEntriesMutable();
    entries.add(value.build());
    return this;
  }
}
