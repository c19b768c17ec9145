package com.appbrain.collect;

/**
 * An enum's value map. It has no members.
 */
public interface EnumValueMap {
}
