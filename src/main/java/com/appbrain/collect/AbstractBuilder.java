package com.appbrain.collect;

/**
 * Base of every builder.
 */
public abstract class AbstractBuilder {
  public abstract AbstractBuilder mergeFromInput(CodedInputStream input,
      ExtensionRegistry extensionRegistry);

  public abstract AbstractBuilder copyBuilder();

  /**
   * Parses the bytes as one whole message and merges its fields into this builder.
   */
  public AbstractBuilder mergeFromBytes(byte[] data) {
    CodedInputStream input = CodedInputStream.newInstance(data);
    mergeFromInput(input, ExtensionRegistry.EMPTY);
    // Reading stops at the end of input (tag 0) or at an end-group tag. This check throws in the
    // latter case, so a stray end-group can't cut the message short.
    input.checkLastTagWas(0);
    return this;
  }
}
