package com.appbrain.event;

import com.appbrain.collect.EnumMapper;

/**
 * Has no members of its own.
 */
final class ModeMapper implements EnumMapper {
    ModeMapper() {
    }
}
