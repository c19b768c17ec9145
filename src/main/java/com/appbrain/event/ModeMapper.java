/*
 * Implements EnumValueMap with no members of its own; Mode creates one instance for its static
 * mapper field.
 */
package com.appbrain.event;

import com.appbrain.collect.EnumValueMap;

final class ModeMapper implements EnumValueMap {
    ModeMapper() {
    }
}
