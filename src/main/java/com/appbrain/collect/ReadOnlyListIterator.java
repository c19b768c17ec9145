/*
 * Wraps a list iterator over the owner's backing list that starts at startIndex. Navigation and
 * index queries pass straight through, and every mutating call throws
 * UnsupportedOperationException.
 */
package com.appbrain.collect;

import java.util.ListIterator;

/**
 * Implementation of a List Iterator that does not allow modification
 */
final class ReadOnlyListIterator implements ListIterator {
  ListIterator delegate;
  final UnmodifiableLazyStringList owner;
  final int startIndex;

  ReadOnlyListIterator(final UnmodifiableLazyStringList owner, final int startIndex) {
    this.owner = owner;
    this.startIndex = startIndex;
    // Under the List.listIterator contract startIndex runs from 0 to size, and 0 starts before the
    // first element.
    delegate = owner.list.listIterator(startIndex);
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public boolean hasPrevious() {
    return delegate.hasPrevious();
  }

  @Override
  public int nextIndex() {
    return delegate.nextIndex();
  }

  @Override
  public int previousIndex() {
    return delegate.previousIndex();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(final Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void set(final Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object previous() {
    // Elements come back cast to String, so a non-String entry throws ClassCastException in either
    // direction.
    return (String) delegate.previous();
  }

  @Override
  public Object next() {
    return (String) delegate.next();
  }
}
