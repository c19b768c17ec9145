/*
 * Lists the two signing modes with their wire numbers, 1 and 2. forNumber maps a number back to
 * its constant.
 */
package com.appbrain.proto;

import com.appbrain.collect.EnumValueMap;

public enum SigningMode {
    INTEGRITY_ONLY(1), SHARED_KEY(2), ;

    private static EnumValueMap parser = new DefaultRegistry();

    private final int     number;

    public final int getNumber() {
        return number;
    }

    public static SigningMode forNumber(final int value) {
        switch (value) {
            case 1:
                return INTEGRITY_ONLY;
            case 2:
                return SHARED_KEY;
            default:
                // Any other number gives null, which mergeFromStream uses to drop unknown modes.
                return null;
        }
    }

    SigningMode(final int number) {
        this.number = number;
    }
}
