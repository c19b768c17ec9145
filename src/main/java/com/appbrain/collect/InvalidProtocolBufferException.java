package com.appbrain.collect;

/**
 * Thrown when bytes can't be parsed as a message. It is unchecked, so parse errors reach callers
 * of parseFrom without being declared.
 */
public class InvalidProtocolBufferException extends RuntimeException {
  public InvalidProtocolBufferException(String message) {
    super(message);
  }

  InvalidProtocolBufferException(Throwable cause) {
    // Takes over the cause's message, so the underlying I/O error's text shows.
    super(cause.getMessage(), cause);
  }
}
