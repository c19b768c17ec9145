/*
 * Adds and checks a 64-bit checksum on serialized Request messages. sign hashes the message bytes
 * with SHA-1, stores the first eight digest bytes as the checksum and sets the mode to
 * INTEGRITY_ONLY. unwrap parses a reply and hashes it again with checksum and mode cleared. It
 * rejects a mismatch before raising server errors or returning the payload.
 */
package com.appbrain.signing;

import com.appbrain.error.ConfigException;
import com.appbrain.proto.ConfigBuilder;
import com.appbrain.proto.Request;
import com.appbrain.proto.SigningMode;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lombok.SneakyThrows;

public final class Signer {
  private byte[] sharedKey;

  public Signer() {
    sharedKey = null;
  }

  public static byte[] sign(ConfigBuilder builder) {
    // Works on a copy, so the caller's builder is left without a checksum or mode.
    ConfigBuilder b = builder.copy();
    // The hash covers the bytes before checksum and mode are set, which is why unwrap clears both
    // before hashing again.
    byte[] computedBytes = b.build().toByteArray();
    MessageDigest messageDigest = null;
    try {
      messageDigest = MessageDigest.getInstance("SHA-1");
      messageDigest.update(computedBytes);
      // ByteBuffer reads big-endian, so a digest starting 01 02 03 04 05 06 07 08 gives
      // 0x0102030405060708; the other 12 digest bytes are not used.
      long integrityCheck = ByteBuffer.wrap(messageDigest.digest()).getLong();
      b.setChecksum(integrityCheck);
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
    b.setMode(SigningMode.INTEGRITY_ONLY);
    return b.build().toByteArray();
  }

  /**
   * SneakyThrows lets the checked exception from parseFrom propagate without a throws clause.
   */
  @SneakyThrows
  public final byte[] unwrap(byte[] requestBytes) {
    Request request = Request.parseFrom(requestBytes);
    if (request.hasChecksum()) {
      long expectedChecksum = request.getChecksum();
      ConfigBuilder forChecksum = request.toBuilder();
      forChecksum.clearChecksum();
      forChecksum.clearMode();
      byte[] bytes = forChecksum.build().toByteArray();
      long actualChecksum = 0;
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        // In SHARED_KEY mode the key is hashed ahead of the message bytes; with the null key the
        // constructor leaves, this branch throws.
        if (request.getMode() == SigningMode.SHARED_KEY) {
          if (sharedKey == null) {
            throw new SecurityException("No shared key to check the checksum with.");
          }
          messageDigest.update(sharedKey);
        }
        messageDigest.update(bytes);
        actualChecksum = ByteBuffer.wrap(messageDigest.digest()).getLong();
      } catch (NoSuchAlgorithmException e) {
        throw new RuntimeException(e);
      }
      if (actualChecksum != expectedChecksum) {
        throw new SecurityException(
            "Wrong checksum value. " + actualChecksum + " " + expectedChecksum);
      }
    }
    // The error flag takes priority over the payload; an absent or empty error text falls back to
    // the generic message.
    if (request.hasError() && request.getError()) {
      if (request.hasErrorMessage() && request.getErrorMessage() != null
          && !request.getErrorMessage().equals("")) {
        throw new ConfigException(request.getErrorMessage());
      }
      throw new ConfigException("There was an error contacting the server.");
    }
    if (request.hasEmpty() && request.isEmpty()) {
      return null;
    }
    // A reply that reaches here without a checksum, and is not an error or empty reply, is
    // rejected.
    if (!request.hasChecksum()) {
      throw new SecurityException("No checksum value.");
    }
    return request.getPayload().toByteArray();
  }
}
