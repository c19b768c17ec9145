package com.appbrain.collect;

/**
 * A message builder, as a message hands it out and as the reader fills a sub-message through it.
 */
public interface Message {
  /**
   * Reads fields until the end of the current message or an end-group tag.
   */
  Message readFrom(CodedInputStream input, ExtensionRegistry extensionRegistry);

  MessageLite buildMessage();
}
