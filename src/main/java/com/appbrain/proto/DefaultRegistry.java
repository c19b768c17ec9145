/*
 * An empty EnumValueMap implementation. SigningMode keeps one instance of it in its parser field.
 */
package com.appbrain.proto;

import com.appbrain.collect.EnumValueMap;

final class DefaultRegistry implements EnumValueMap {
}
