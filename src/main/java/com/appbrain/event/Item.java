/*
 * Holds two optional int fields, count and index, each present only when its bit in bitField is on
 * (1 for count, 2 for index). ItemBuilder fills the package-private fields directly, and writeTo
 * emits count as field 2 and index as field 3. getSerializedSize computes the size of that output
 * and caches it in memoizedSize. A shared default instance with no bits set is what
 * ItemBuilder.mergeFrom recognises by identity.
 */
package com.appbrain.event;

import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.Message;
import java.io.IOException;

public final class Item extends GeneratedMessage {
    int index;
    private int memoizedSize;
    int count;
    int bitField;
    private byte memoizedIsInitialized;

	Item(char c) {
        this();
    }

    private Item() {
        super((byte) 0);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }

    private Item(byte b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }

	public static Item getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) == 1;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasIndex() {
        return (this.bitField & 2) == 2;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * -1 means not yet checked. Item has no required fields, so the first call stores 1 and every
     * call returns true.
     */
    public final boolean isInitialized() {
        final byte memoizedIsInitialized;
        if ((memoizedIsInitialized = this.memoizedIsInitialized) != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(DataWriter dataWriter) throws IOException {
        // Computes and caches the size before writing; the returned value itself is not used here.
        this.getSerializedSize();
        if ((this.bitField & 1) == 1) {
            dataWriter.writeInt32(2, this.count);
        }
        if ((this.bitField & 2) == 2) {
            dataWriter.writeInt32(3, this.index);
        }
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize;
        // Once a size is stored, it is returned without looking at the fields again.
        if ((memoizedSize = this.memoizedSize) != -1) {
            return memoizedSize;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + DataWriter.computeInt32Size(2, this.count);
        }
        if ((this.bitField & 2) == 2) {
            size += DataWriter.computeInt32Size(3, this.index);
        }
        return this.memoizedSize = size;
    }

	public static ItemBuilder newBuilder() {
        return new ItemBuilder();
    }

    @Override
    public final Message toMessageBuilder() {
        return Item.newBuilder().mergeFrom(this);
    }

    /**
     * Built through the private byte constructor with bitField left at 0, so hasCount and hasIndex
     * are false on it.
     */
    final private static Item defaultInstance = new Item((byte) 0);

	static {
        Item.defaultInstance.count = 0;
        Item.defaultInstance.index = 0;
    }
}
