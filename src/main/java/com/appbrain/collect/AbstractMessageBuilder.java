package com.appbrain.collect;

/**
 * Base of the message builders.
 */
public abstract class AbstractMessageBuilder extends AbstractBuilder implements Message {
  /**
   * A message builder is also a Message, so CodedInputStream.readMessage can fill it.
   */
  public abstract AbstractMessageBuilder cloneBuilder();
}
