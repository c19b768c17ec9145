/*
 * Stand-in for the ad server that the library's ServerRequest talks to. The real server is an ad
 * service and is not rebuilt here: this one only answers each signed request with a signed reply
 * that carries the request's own payload back, so that the client's code runs end to end on this
 * machine. A request whose checksum is wrong gets a reply with the error flag and a message.
 *
 * Run: java -cp target/classes stubs/adserver/AdServer.java [port]   (default port 8089)
 */
package adserver;

import com.appbrain.collect.ByteString;
import com.appbrain.collect.DataWriter;
import com.appbrain.proto.Request;
import com.appbrain.signing.Signer;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class AdServer {
  private AdServer() {
  }

  /** Starts the server on the loopback address; port 0 takes a free one. */
  public static HttpServer start(int port) throws IOException {
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> {
      byte[] reply = answer(exchange.getRequestBody().readAllBytes());
      exchange.sendResponseHeaders(200, reply.length);
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(reply);
      }
    });
    server.start();
    return server;
  }

  static byte[] answer(byte[] request) throws IOException {
    try {
      // unwrap checks the request's checksum before anything is answered.
      new Signer().unwrap(request);
      ByteString payload = Request.parseFrom(request).getPayload();
      return Signer.sign(Request.newBuilder().setPayload(payload));
    } catch (Exception e) {
      // The error flag is field 13 and its message field 14, which the client's builder can't set.
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataWriter output = DataWriter.newInstance(bytes);
      output.writeBool(13, true);
      output.writeBytes(14, ByteString.copyFromUtf8("Request refused: " + e.getMessage()));
      output.flush();
      return bytes.toByteArray();
    }
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    start(port);
    System.out.println("Stand-in ad server listening on localhost:" + port);
  }
}
