package com.appbrain.collect;

/**
 * Passed along to the builders while parsing; no message has extensions, so it is never read.
 */
public final class ExtensionRegistry {
  /**
   * The only instance, which mergeFromBytes hands to the builders.
   */
  static final ExtensionRegistry EMPTY = new ExtensionRegistry();

  private ExtensionRegistry() {
  }
}
