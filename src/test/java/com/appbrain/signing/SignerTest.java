/*
 * Tests Signer's sign and unwrap pair, and a ServerRequest subclass against the local AdServer.
 * sign wraps a Request builder's payload with a checksum and a mode. unwrap returns the payload
 * only when both check out, and throws SecurityException otherwise. A reply with an error flag in
 * field 13 raises ConfigException, carrying the message from field 14 or a default one; an empty
 * flag in field 15 gives null.
 */
package com.appbrain.signing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import adserver.AdServer;
import com.appbrain.collect.ByteString;
import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.error.ConfigException;
import com.appbrain.event.Item;
import com.appbrain.proto.ConfigBuilder;
import com.appbrain.proto.Request;
import com.appbrain.proto.SigningMode;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import org.junit.Test;

public class SignerTest {
  /** A request as an app writes one: the payload's bytes, named by the method. */
  static final class OffersRequest extends ServerRequest {
    /**
     * configure is given the host and api before any request is sent.
     */
    OffersRequest(String host) {
      configure(host, "api");
    }

    @Override
    protected ConfigBuilder createMessage(GeneratedMessage payload, String methodName) {
      // The payload's bytes go into a Request named after the method.
      return Request.newBuilder().setName(methodName)
          .setPayload(ByteString.copyFrom(payload.toByteArray()));
    }

    byte[] getOffers(GeneratedMessage payload) {
      return sendRequest(payload, "OffersService$getOffers");
    }
  }

  private static byte[] signed(String payload) {
    return Signer.sign(Request.newBuilder().setPayload(ByteString.copyFromUtf8(payload)));
  }

  /**
   * Builds a reply by hand from the three fields that unwrap reads for errors and emptiness.
   */
  private static byte[] reply(boolean error, String message, boolean empty) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataWriter output = DataWriter.newInstance(bytes);
    output.writeBool(13, error);
    if (message != null) {
      output.writeBytes(14, ByteString.copyFromUtf8(message));
    }
    output.writeBool(15, empty);
    output.flush();
    return bytes.toByteArray();
  }

  @Test
  public void unwrapGivesBackWhatSignWrapped() {
    byte[] signed = signed("offers");
    Request request = Request.parseFrom(signed);
    // sign must set both the checksum and the signing mode.
    assertEquals(true, request.hasChecksum() && request.hasMode());
    assertArrayEquals("offers".getBytes(), new Signer().unwrap(signed));
  }

  @Test
  public void unwrapRefusesAChangedChecksum() {
    Request request = Request.parseFrom(signed("offers"));
    // Changing the checksum by one, or changing the payload while keeping the old checksum, must
    // both be refused.
    byte[] tampered =
        request.toBuilder().setChecksum(request.getChecksum() + 1).build().toByteArray();
    assertThrows(SecurityException.class, () -> new Signer().unwrap(tampered));
    byte[] changedPayload = request.toBuilder()
        .setPayload(ByteString.copyFromUtf8("other")).build().toByteArray();
    assertThrows(SecurityException.class, () -> new Signer().unwrap(changedPayload));
  }

  @Test
  public void unwrapRefusesAPayloadItCannotCheck() {
    // A payload with no checksum or mode at all is refused too.
    byte[] unsigned = Request.newBuilder().setPayload(ByteString.copyFromUtf8("offers"))
        .build().toByteArray();
    assertThrows(SecurityException.class, () -> new Signer().unwrap(unsigned));
    // A signed request switched to SHARED_KEY mode is refused even though its checksum matches the
    // payload.
    byte[] sharedKey = Request.parseFrom(signed("offers")).toBuilder()
        .setMode(SigningMode.SHARED_KEY).build().toByteArray();
    assertThrows(SecurityException.class, () -> new Signer().unwrap(sharedKey));
  }

  @Test
  public void unwrapReportsTheServersErrorAndAnEmptyReply() throws IOException {
    byte[] withMessage = reply(true, "Quota exceeded", false);
    assertEquals("Quota exceeded",
        assertThrows(ConfigException.class, () -> new Signer().unwrap(withMessage)).getMessage());
    byte[] withoutMessage = reply(true, null, false);
    // Without field 14, the message falls back to this fixed text.
    assertEquals("There was an error contacting the server.", assertThrows(
        ConfigException.class, () -> new Signer().unwrap(withoutMessage)).getMessage());
    // An empty reply without an error gives null rather than an exception.
    assertNull(new Signer().unwrap(reply(false, null, true)));
  }

  @Test
  public void sendRequestGoesThroughTheServerAndBack() throws IOException {
    Item payload = Item.newBuilder().setCount(3).setIndex(9).build();
    // Port 0 takes a free port, and the server answers a correctly signed request with its payload
    // signed back.
    HttpServer server = AdServer.start(0);
    try {
      byte[] back = new OffersRequest("localhost:" + server.getAddress().getPort())
          .getOffers(payload);
      // The payload comes back byte for byte after the whole path of signing, sending, answering
      // and unwrapping.
      assertArrayEquals(payload.toByteArray(), back);
    } finally {
      server.stop(0);
    }
    int closedPort;
    // Binding port 0 and then closing the socket leaves a port that nothing listens on.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    // A failed connection makes sendRequest give null rather than throw.
    assertNull(new OffersRequest("localhost:" + closedPort).getOffers(payload));
  }
}
