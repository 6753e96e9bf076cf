// Host API stand-in.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** String type. */
public enum StringG5Type implements G5TypeSpec {
    INSTANCE;

    @Override
    public boolean canValueBeAssigned(Object value) {
        return value instanceof String;
    }
}
