/*
 * Read-only view of the request and status values, implemented by PreferencesBuilder.
 */
package com.appbrain.event;

public interface PreferencesOrBuilder {
  Request getRequest();

  int getStatus();
}
