/*
 * Empty package-private class that implements EnumValueMap with no members.
 */
package com.appbrain.event;

@SuppressWarnings("all")
final class ExtensionHolder implements com.appbrain.collect.EnumValueMap {
}
