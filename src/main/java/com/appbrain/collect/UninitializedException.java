package com.appbrain.collect;

/**
 * Thrown when a message is built with a required field missing.
 */
public class UninitializedException extends RuntimeException {
  public UninitializedException() {
    super("Message was missing required fields.");
  }

  /**
   * The same failure, as a parse error for a message read from bytes.
   */
  public InvalidProtocolBufferException asInvalidMessageException() {
    // Keeps only the message text; the new exception has no cause.
    return new InvalidProtocolBufferException(getMessage());
  }
}
