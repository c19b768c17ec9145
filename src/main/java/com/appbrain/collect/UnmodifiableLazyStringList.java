/*
 * Reads, getByteString included, are delegated to the wrapped list, so a read can still switch a
 * backing element between its String and ByteString forms, though never the list's size or order.
 */
package com.appbrain.collect;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only view of a LazyStringList: reads pass through to it, and every change throws
 * UnsupportedOperationException.
 */
public final class UnmodifiableLazyStringList extends AbstractList<String>
    implements LazyStringList, RandomAccess {
  final LazyStringList list;

  public UnmodifiableLazyStringList(LazyStringList list) {
    this.list = list;
  }

  @Override
  public String get(int index) {
    return list.get(index);
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public ByteString getByteString(int index) {
    return list.getByteString(index);
  }

  @Override
  public void addBytes(ByteString element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator<String> iterator() {
    // Iteration goes through read-only iterators over this view instead of AbstractList's own.
    return new ReadOnlyIterator(this);
  }

  @Override
  public ListIterator<String> listIterator(int index) {
    return new ReadOnlyListIterator(this, index);
  }
}
