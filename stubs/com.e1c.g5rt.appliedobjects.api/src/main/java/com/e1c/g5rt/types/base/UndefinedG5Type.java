// Host API stand-in.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** Undefined type. */
public enum UndefinedG5Type implements G5TypeSpec {
    INSTANCE;

    public static final Object VALUE_INSTANCE = new Object();

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value == VALUE_INSTANCE;
    }
}
