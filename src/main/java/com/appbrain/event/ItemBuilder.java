/*
 * Collects count and index for an Item, with bitField value 1 marking count and value 2 marking
 * index as given. setCount, setIndex, mergeFrom(Item) and mergeFromStream each set a value
 * together with its bit. buildPartial copies both values and the mask into a new Item, and build
 * returns it after the isInitialized check, which Item always passes. copy and the cloning
 * overrides rebuild a fresh builder from a buildPartial snapshot.
 */
package com.appbrain.event;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;

public final class ItemBuilder extends AbstractMessageBuilder {
    private int bitField;
    private int index;
    private int count;

    ItemBuilder() {
    }

    private ItemBuilder copy() {
        return new ItemBuilder().mergeFrom(this.buildPartial());
    }

    public final Item build() {
        final Item result;
        if (!(result = this.buildPartial()).isInitialized()) {
            throw new UninitializedException();
        }
        return result;
    }

    public final Item buildPartial() {
        final Item item = new Item('\0');
        final int bitField = this.bitField;
        int resultBits = 0;
        // Values are copied even when their bit is off, so an unset count reaches the Item as 0
        // with bit 1 clear.
        if ((bitField & 0x1) == 0x1) {
            resultBits = 1;
        }
        item.count = this.count;
        if ((bitField & 0x2) == 0x2) {
            resultBits |= 0x2;
        }
        item.index = this.index;
        item.bitField = resultBits;
        return item;
    }

    /**
     * Only fields the given Item reports as present overwrite this builder; the other field keeps
     * its current value and bit. The default instance is matched by identity and changes nothing.
     */
    public final ItemBuilder mergeFrom(Item item) {
        if (item == Item.getDefaultInstance()) {
            return this;
        }
        if (item.hasCount()) {
            this.setCount(item.getCount());
        }
        if (item.hasIndex()) {
            this.setIndex(item.getIndex());
        }
        return this;
    }

    // Reads tagged fields until the end of input or a field that cannot be skipped.
    private ItemBuilder mergeFromStream(CodedInputStream codedInputStream) {
        int tag;
        // Tags 16 and 24 are fields 2 and 3 times 8 with wire type 0, the same field numbers
        // Item.writeTo passes to writeInt32. A repeated tag overwrites the earlier value.
        while ((tag = codedInputStream.readTag()) != 0) {
            switch (tag) {
                // Unknown tags are skipped. When skipField returns false, control falls into case
                // 0 and parsing stops with the fields read so far.
                default: {
                    if (codedInputStream.skipField(tag)) {
                        continue;
                    }
                }
                case 0: {
                    return this;
                }
                case 16: {
                    this.bitField |= 0x1;
                    this.count = codedInputStream.readInt32();
                    continue;
                }
                case 24: {
                    this.bitField |= 0x2;
                    this.index = codedInputStream.readInt32();
                    continue;
                }
            }
        }
        return this;
    }

    public final ItemBuilder setCount(int count) {
        this.bitField |= 0x1;
        this.count = count;
        return this;
    }

    public final ItemBuilder setIndex(int index) {
        this.bitField |= 0x2;
        this.index = index;
        return this;
    }

    @Override
    public final AbstractMessageBuilder cloneBuilder() {
        return this.copy();
    }

    @Override
    public final AbstractBuilder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
        return this.mergeFromStream(codedInputStream);
    }

    @Override
    public final AbstractBuilder copyBuilder() {
        return this.copy();
    }

    @Override
    public final Message readFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
        return this.mergeFromStream(codedInputStream);
    }

    @Override
    public final MessageLite buildMessage() {
        return this.build();
    }

    @Override
    public final Object clone() {
        return this.copy();
    }
}
