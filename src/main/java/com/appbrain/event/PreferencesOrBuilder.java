package com.appbrain.event;

public interface PreferencesOrBuilder {
  Request getCredential();

  int getPriority();
}
