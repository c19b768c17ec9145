/*
 * Iterates the owner's backing list while refusing removal, and casts each element to String as it
 * is returned.
 */
package com.appbrain.collect;

import java.util.Iterator;

/**
 * Implementation of an iterator that does not allow modification
 */
final class ReadOnlyIterator implements Iterator {
  Iterator delegate;
  final UnmodifiableLazyStringList owner;

  ReadOnlyIterator(final UnmodifiableLazyStringList owner) {
    this.owner = owner;
    delegate = owner.list.iterator();
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object next() {
    // A non-String element in the backing list fails here with ClassCastException.
    return (String) delegate.next();
  }
}
