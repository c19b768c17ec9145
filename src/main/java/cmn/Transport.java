package cmn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts request bytes to a service over HTTP and gives back the bytes of the reply.
 */
public final class Transport {
  /**
   * The timeout applies to connecting and to each read separately, not to the whole exchange.
   */
  private static final int TIMEOUT_MS = 15000;

  private final String host;
  private final String service;

  /**
   * @param host the server's host name, with ":port" where it isn't 80
   * @param service the path under which the server answers, e.g. "api"
   */
  public Transport(String host, String service) {
    this.host = host;
    this.service = service;
  }

  /**
   * Posts the bytes to http://host/service/method. Returns the body of the reply, or null when
   * the server can't be reached or doesn't answer 200 OK.
   */
  public byte[] send(String method, byte[] bytes) {
    HttpURLConnection connection = null;
    try {
      // The URL uses plain http, and host, service and method go into it unescaped.
      connection = (HttpURLConnection) new URL("http://" + host + "/" + service + "/" + method)
          .openConnection();
      connection.setConnectTimeout(TIMEOUT_MS);
      connection.setReadTimeout(TIMEOUT_MS);
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/octet-stream");
      // This sends a Content-Length and streams the body unbuffered. Exactly bytes.length bytes
      // must be written.
      connection.setFixedLengthStreamingMode(bytes.length);
      OutputStream out = connection.getOutputStream();
      out.write(bytes);
      // Closing the stream completes the body before getResponseCode waits for the reply.
      out.close();
      // Any status other than 200, including any other 2xx, gives null.
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        return null;
      }
      InputStream in = connection.getInputStream();
      ByteArrayOutputStream reply = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int n; (n = in.read(buffer)) != -1; ) {
        reply.write(buffer, 0, n);
      }
      in.close();
      return reply.toByteArray();
    } catch (IOException e) {
      // An unreachable host, a timeout or a broken stream all give null.
      return null;
    } finally {
      // The connection is disconnected on every path, including after an error.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
