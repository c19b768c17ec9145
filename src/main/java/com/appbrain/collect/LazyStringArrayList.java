package com.appbrain.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Holds each element as a String or as its UTF-8 bytes, and converts it when it is asked for in
 * the other form. Decoded text replaces the bytes only when they are valid UTF-8.
 */
public final class LazyStringArrayList extends AbstractList<String>
    implements LazyStringList, RandomAccess {
  /**
   * One shared read-only empty list. Adding to it throws UnsupportedOperationException.
   */
  public static final LazyStringList EMPTY =
      new UnmodifiableLazyStringList(new LazyStringArrayList());

  private final List<Object> list;

  public LazyStringArrayList() {
    list = new ArrayList<Object>();
  }

  public LazyStringArrayList(LazyStringList from) {
    // A separate backing list, so later changes to either list don't reach the other.
    list = new ArrayList<Object>(from);
  }

  @Override
  public String get(int index) {
    Object element = list.get(index);
    if (element instanceof String) {
      return (String) element;
    }
    ByteString bytes = (ByteString) element;
    String text = bytes.toStringUtf8();
    // Invalid bytes are kept as they are, so getByteString still returns the original bytes and
    // not the U+FFFD replacements.
    if (Utf8.isValidUtf8(bytes)) {
      list.set(index, text);
    }
    return text;
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public void add(int index, String element) {
    list.add(index, element);
    // Bumping modCount makes open iterators fail fast after a change.
    modCount++;
  }

  @Override
  public ByteString getByteString(int index) {
    Object element = list.get(index);
    if (element instanceof ByteString) {
      return (ByteString) element;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) element);
    // The element is now held as bytes, so the next get decodes it again.
    list.set(index, bytes);
    return bytes;
  }

  @Override
  public void addBytes(ByteString element) {
    list.add(element);
    modCount++;
  }
}
