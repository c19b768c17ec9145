/*
 * Base for server calls. A subclass builds the message for a payload and method name. That message
 * is signed, sent over the Transport built by configure, and the reply is checked and unpacked.
 * configure must run before sendRequest, otherwise there is no transport.
 */
package com.appbrain.signing;

import cmn.Transport;

import com.appbrain.collect.GeneratedMessage;
import com.appbrain.proto.ConfigBuilder;

public abstract class ServerRequest {
  private Transport transport;
  private static String networkErrorMessage = "There was a network "
      + "error. Please try again.";

  protected ServerRequest() {
  }

  protected final void configure(String host, String service) {
    transport = new Transport(host, service);
  }

  protected abstract ConfigBuilder createMessage(GeneratedMessage payload, String methodName);

  protected byte[] sendRequest(GeneratedMessage payload, String methodName) {
    // create message
    if (methodName.indexOf('$') != -1) {
      methodName = methodName.substring(methodName.lastIndexOf('$') + 1);
    }
    ConfigBuilder msg = createMessage(payload, methodName);
    byte[] bytes = transport.send(methodName, Signer.sign(msg));
    // A null reply from the transport is passed back as null without any checksum check.
    if (bytes == null) {
      return null;
    }
    return new Signer().unwrap(bytes);
  }
}
